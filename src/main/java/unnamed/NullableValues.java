/*
 * Mutable holder whose Boolean and Integer fields start as null.
 */
package unnamed;

public final class NullableValues {
    public Boolean boolValue;

    public Integer intValue;

    public NullableValues() {
    }
}
