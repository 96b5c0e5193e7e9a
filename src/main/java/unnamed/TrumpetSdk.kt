/*
 * Remembers the application so that sdk can fetch the shared TrumpetManager through its holder.
 * sdk throws until attach or from has run, and register and unregister only forward to that
 * manager.
 */
package unnamed

import android.app.Application
import android.content.Context

/**
 * Entry point of the Trumpet SDK (com.torverel.trumpet): the app attaches its Application once,
 * then reaches the one SDK instance through [sdk]; views reach it through [from].
 */
object TrumpetSdk {
    private var application: Application? = null

    fun attach(application: Application) {
        this.application = application
    }

    /** The SDK instance of the attached application. */
    val sdk: TrumpetManager
        get() = TrumpetManager.holder.getInstance(
            application ?: throw IllegalStateException("TrumpetSdk.attach was not called")
        )

    /** Attaches the context's application when the app has not done so yet. */
    fun from(context: Context): TrumpetSdk {
        // Compares by identity, so a call from any activity of the same app changes nothing. The
        // cast expects the application context to be the Application.
        if (application !== context.applicationContext) {
            attach(context.applicationContext as Application)
        }
        return this
    }

    /** Asks the app for the user's ads consent before a native ad loads. */
    val consentManager: AdsProvider
        get() = sdk.adsProvider ?: throw IllegalStateException("Trumpet is not initialized")

    fun register(listener: TrumpetListener) = sdk.addListener(listener)

    fun unregister(listener: TrumpetListener) = sdk.removeListener(listener)
}
