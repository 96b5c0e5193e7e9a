// Stand-in for Firebase Crashlytics (firebase-crashlytics): collection flag, keys, logs and
// recorded exceptions kept in memory; nothing is sent.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public boolean collectionEnabled;
    public final List<Throwable> recordedExceptions = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /**
     * Keys and log lines are dropped here; Crashlytics attaches them to its reports.
     */
    public void setCustomKeys(CustomKeysAndValues keysAndValues) {}

    public void log(String message) {}

    public void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }
}
