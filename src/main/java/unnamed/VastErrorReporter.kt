/*
 * attempt() is true once attempt is above zero; reportComposeViewNotAvailable emits a
 * FULLSCREEN_AD_COMPOSE_VIEW_NOT_AVAILABLE error through VastActivity.k.
 */
package unnamed

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity

class VastErrorReporter {
    var attempt: Int = 0

    suspend fun attempt(): Boolean {
        return attempt > 0
    }

    suspend fun reportComposeViewNotAvailable() {
        VastActivity.k.emit(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c(
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.b.FULLSCREEN_AD_COMPOSE_VIEW_NOT_AVAILABLE
            )
        )
    }
}
