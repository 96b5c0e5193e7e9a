/*
 * Callback whose single run() step may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoAction {
  void run() throws IOException;
}
