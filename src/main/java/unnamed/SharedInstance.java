/*
 * Final class with no members besides one shared INSTANCE.
 */
package unnamed;

public final class SharedInstance {
  public static final SharedInstance INSTANCE = new SharedInstance();

}
