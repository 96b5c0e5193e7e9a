/*
 * Checked exception type that adds no fields or constructors to Exception.
 */
package unnamed;

public final class InternalException extends Exception {
}
