/*
 * Static helpers that always throw. The eight short aliases forward to reportMissingView's
 * NullPointerException, failWith throws IllegalArgumentException, and the two aliases of
 * failNoSuchElement throw a NoSuchElementException with no message. The void return is never
 * reached, so a caller that must return a value, like DialogTrumpetDebugBinding.bind, adds its own
 * return after the call.
 */
package unnamed;

/**
 * The shrinker's outlined throw of the generated view bindings: a required view is missing from
 * the inflated layout. Each name below is one call site's name for the same helper.
 */
public final class BindingErrors {
    private BindingErrors() {
    }

    public static void reportMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void missingView(String message) { reportMissingView(message); }
    public static void missingRequiredView(String message) { reportMissingView(message); }
    public static void fail(String message) { reportMissingView(message); }
    public static void report(String message) { reportMissingView(message); }
    public static void reportMissing(String message) { reportMissingView(message); }
    public static void reportNull(String message) { reportMissingView(message); }
    public static void throwMissingView(String message) { reportMissingView(message); }
    public static void throwNullPointer(String message) { reportMissingView(message); }

    /** A data-binding root whose tag names no known layout. */
    public static void failWith(Object tag, String message) {
        // The tag's string form is appended directly after the message, with nothing between them.
        throw new IllegalArgumentException(message + tag);
    }

    public static void failNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void noSuchElement() { failNoSuchElement(); }
    public static void throwNoSuchElement() { failNoSuchElement(); }
}
