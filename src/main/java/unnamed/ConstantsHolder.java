/*
 * Holds the NONE constant, which is zero, and builds one NoOpHolder when the class loads.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int NONE;

    static {
        NONE = 0;
        new NoOpHolder(0);
    }
}
