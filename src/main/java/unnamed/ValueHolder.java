/*
 * Immutable box that holds one object reference, set once in the constructor.
 */
package unnamed;

public final class ValueHolder {
    public final Object value;
    public ValueHolder(Object obj) {
        this.value = obj ;
    }
}
