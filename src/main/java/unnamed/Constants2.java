/*
 * Holds one shared Marker, created once when the class is loaded.
 */
package unnamed;

public abstract class Constants2 {
    public static final Marker CONSTANT_VALUE = new Marker(19);
}
