package unnamed;

/**
 * A Throwable that skips capturing a stack trace for modes 0, 1, 2, 4 and 5, making those cheap to
 * create.
 */
public final class ConditionalStackTraceException extends Throwable {
    public final int mode;

    public ConditionalStackTraceException(String Message, int Mode) {
        super(Message);
        mode = Mode;
        // The superclass constructor ran before mode was set; record the trace now if this mode keeps one.
        fillInStackTrace();
    }

    @Override
    public Throwable fillInStackTrace() {
        // During the superclass constructor mode is still 0, so no trace is taken then.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
                synchronized (this) {
                    return this;
                }
            default:
                return super.fillInStackTrace();
        }
    }

}
