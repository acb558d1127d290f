(ns quatenor.repl.main
  (:require clojure.main)
  (:gen-class))

(defn -main [& args]
  (apply clojure.main/main args))
