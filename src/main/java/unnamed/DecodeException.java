/*
 * Final BaseException subtype for decode failures, built from a message, a cause, or both.
 */
package unnamed;

public final class DecodeException extends BaseException {
    public DecodeException(String message) {
        super(message);
    }

    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }


    public DecodeException(Throwable cause) {
        super(cause);
    }
}
