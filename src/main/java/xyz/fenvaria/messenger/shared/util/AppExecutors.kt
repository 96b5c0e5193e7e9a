/*
 * Bundles three executors: by default one serial disk thread, three network threads and a
 * main-looper executor. INSTANCE is built eagerly when the class loads.
 */
package xyz.fenvaria.messenger.shared.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's executors: one thread for disk work, a pool for the network, and the main thread.
 */
class AppExecutors(
        val diskIO: Executor = Executors.newSingleThreadExecutor(),
        val networkIO: Executor = Executors.newFixedThreadPool(3),
        val mainThread: Executor = MainThreadExecutor()
) {

    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posting queues the task even when the caller is already on the main thread, so it
            // runs after the current work.
            handler.post(command)
        }
    }

    companion object {
        @JvmField
        var INSTANCE: AppExecutors? = AppExecutors()
    }
}
