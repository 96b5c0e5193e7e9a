/*
 * Holds one helper that always throws a RuntimeException carrying the given message.
 */
package unnamed;

/**
 * Small checks that end in an exception, shared by many classes (the shrinker merged them).
 */
public final class BindingChecks {
    private BindingChecks() {}

    /** Crashes the app on purpose (a debug menu's crash test). */
    public static void triggerCrash(String message) {
        throw new RuntimeException(message);
    }
}
