/*
 * Holds the constant NONE, set to zero in the static initializer.
 */
package unnamed;

public abstract class Defaults {
  public static final int NONE;

  static {
    NONE = 0;
    int i = CoreConstants.VALUE;
  }
}
