/*
 * A stateless singleton: the class has no members beyond its shared instance.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
