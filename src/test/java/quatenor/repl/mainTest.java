/*
 * Starts the REPL main class in a child JVM, feeds three forms on stdin, and checks each printed
 * result, including output after a failed division.
 */
package quatenor.repl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class mainTest {
  @Test
  public void evaluatesEachFormAndGoesOnAfterAnError() throws Exception {
      // Merging stderr into stdout lets the error text be found in the same captured string.
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
              "-cp", System.getProperty("java.class.path"), "quatenor.repl.main")
          .redirectErrorStream(true).start();
      p.getOutputStream().write("(+ 1 2)\n(/ 1 0)\n(str \"a\" \"b\")\n".getBytes());
      // Closing stdin signals end of input, which the REPL must see before it can exit.
      p.getOutputStream().close();
      String out = new String(p.getInputStream().readAllBytes());
      assertEquals(0, p.waitFor());
      assertTrue(out, out.contains("user=> 3\n"));
      assertTrue(out, out.contains("Divide by zero"));
      assertTrue(out, out.contains("user=> \"ab\"\n"));
  }
}
