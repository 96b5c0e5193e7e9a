/*
 * Checked exception with no message or fields of its own; its type alone marks the failure.
 */
package unnamed;

public final class DecodeFailedException extends Exception {
}
