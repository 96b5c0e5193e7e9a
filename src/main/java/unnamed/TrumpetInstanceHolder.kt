package unnamed

import android.content.Context

/** Holds the one TrumpetManager of the process, created on first use. */
class TrumpetInstanceHolder {
    @Volatile
    private var instance: TrumpetManager? = null

    fun getInstance(context: Context): TrumpetManager =
        instance ?: synchronized(this) {
            instance ?: TrumpetManager(context.applicationContext).also { instance = it }
        }
}
