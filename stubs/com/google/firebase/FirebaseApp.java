// Stand-in for Firebase core's FirebaseApp (firebase-common, not served by a registry here):
// the default app and its options, as FirebaseModuleBridgeHelper's debug view reads them.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();
    private final FirebaseOptions options = new FirebaseOptions("", "");

    public static FirebaseApp getInstance() {
        // Never throws; Firebase's getInstance throws when no default app exists.
        return DEFAULT;
    }

    public FirebaseOptions getOptions() {
        return options;
    }
}
