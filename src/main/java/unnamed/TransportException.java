/*
 * Exception carrying a response code, an optional message and a cause, all passed to
 * ErrorException.
 */
package unnamed;

public final class TransportException extends ErrorException {
    public TransportException(int responseCode, Exception e) {
        super(responseCode, e);
    }

    public TransportException(int responseCode, String responseMessage, Exception e) {
        super(responseCode, responseMessage, e);
    }
}
