/*
 * Single-method contract for anything that supplies an Object value on request.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
