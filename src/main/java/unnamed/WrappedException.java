package unnamed;

public final class WrappedException extends CauseException {

    /**
     * Constructs a new {@code WrappedException} that wraps the given
     * cause.
     */
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
