/*
 * Exposes DefaultValue.DEFAULT as a constant inherited by every implementing type.
 */
package unnamed;

public interface DefaultsHolder {
    DefaultValue DEFAULT = DefaultValue.DEFAULT;
}
