/*
 * Exposes one DefaultsHolder instance, created at class initialization and shared through a static
 * final field.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final DefaultsHolder defaultInstance = new DefaultsHolder();
}
