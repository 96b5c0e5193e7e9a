/*
 * Caches one TrumpetManager keyed by the application context. The check repeats inside the lock so
 * racing first callers share one instance, and a different application context replaces it.
 */
package unnamed

import android.content.Context

/** Holds the TrumpetManager of the application, created on first use. */
class TrumpetInstanceHolder {
    @Volatile
    private var instance: TrumpetManager? = null

    fun getInstance(context: Context): TrumpetManager {
        val application = context.applicationContext
        instance?.takeIf { it.context === application }?.let { return it }
        return synchronized(this) {
            instance?.takeIf { it.context === application }
                ?: TrumpetManager(application).also { instance = it }
        }
    }
}
