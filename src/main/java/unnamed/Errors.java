/*
 * raise always throws a NullPointerException that carries the message, so it never returns.
 */
package unnamed;

/** The Trumpet views' outlined throw for a view missing from their layout. */
public final class Errors {
    private Errors() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
