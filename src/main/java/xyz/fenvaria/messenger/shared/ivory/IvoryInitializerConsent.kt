package xyz.fenvaria.messenger.shared.ivory

import android.os.Handler
import android.os.Looper

/**
 * The smallest IvoryInitializer that TrumpetAds calls (owned by the ads job): no consent flow
 * here, so the caller is called back on the main thread at once. The first-commit
 * IvoryInitializer.kt replaces this file when it comes into the build.
 */
object IvoryInitializer {
    fun checkConsent(initializeAds: Boolean = true, onCompletion: () -> Unit) {
        Handler(Looper.getMainLooper()).post { onCompletion() }
    }
}
