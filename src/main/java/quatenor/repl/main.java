/*
 * Forwards equals, toString, hashCode, clone and the program entry point to functions held in Vars
 * of the quatenor.repl.main namespace, falling back to Object's behaviour when a Var is unbound or
 * holds null. Loading the namespace at class initialization lets those Vars be bound before any
 * method reads them.
 */
package quatenor.repl;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Original clojure source file:

//    quatenor.repl.main

public class main {
  private static final Var mainVar = Var.internPrivate("quatenor.repl.main", "-main");
  private static final Var equalsVar = Var.internPrivate("quatenor.repl.main", "-equals");
  private static final Var toStringVar = Var.internPrivate("quatenor.repl.main", "-toString");
  private static final Var hashCodeVar = Var.internPrivate("quatenor.repl.main", "-hashCode");
  private static final Var cloneVar = Var.internPrivate("quatenor.repl.main", "-clone");

  static {
      try {
          // A load failure is rethrown unwrapped, so class initialization fails.
          Util.loadWithClass("/quatenor/repl/main", main.class);
      } catch (final Exception e) {
          throw Util.sneakyThrow(e);
      }
  }

  public boolean equals(Object other) {
       Var v = equalsVar;
       IFn f = null;
       if (v.isBound())
          f = (IFn) v.get();
      if (f != null)
          return ((Boolean) f.invoke(this, other)).booleanValue();
      return super.equals(other);
  }

  public String toString() {
      Var v = toStringVar;
      IFn f = null;
      if (v.isBound())
        f = (IFn) v.get();
      if (f != null)
        return (String) f.invoke(this);
      return super.toString();
  }

  public int hashCode() {
      Var v = hashCodeVar;
      IFn f = null;
      if (v.isBound())
        f = (IFn) v.get();
      if (f != null)
        return ((Number) f.invoke(this)).intValue();
      return super.hashCode();
  }

  public Object clone() {
      try {
          Var v = cloneVar;
          IFn f = null;
          if (v.isBound())
            f = (IFn) v.get();
          if (f != null)
            return f.invoke(this);
          return super.clone();
      } catch (final Throwable t) {
          // Rethrows any Throwable, checked ones included, without wrapping or declaring it.
          throw (new Object() { public <T extends Throwable> RuntimeException t(Throwable x) throws T { throw (T) x; }}).t(t);
      }
  }

  public static void main(String[] args) {
      Var v = mainVar;
      IFn f = null;
      if (v.isBound())
        f = (IFn) v.get();
      // An empty args array gives a null seq, so the function is called with no arguments.
      if (f != null)
        f.applyTo(RT.seq(args));
      else
        throw new UnsupportedOperationException("quatenor.repl.main/-main not defined");
  }
}
