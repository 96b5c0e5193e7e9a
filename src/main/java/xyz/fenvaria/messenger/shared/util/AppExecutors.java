package xyz.fenvaria.messenger.shared.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: disk work on one background thread, results on the main thread.
 */
public final class AppExecutors {
    public static AppExecutors INSTANCE = new AppExecutors();

    public final Executor diskIO = Executors.newSingleThreadExecutor();
    public final Executor mainThread = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
