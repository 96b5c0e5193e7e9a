/*
 * Wraps a single image URL, read and written as JSON key imageUrl by a Moshi-generated adapter.
 */
package com.criteo.publisher.advancednative

import androidx.annotation.Keep
import com.criteo.publisher.annotation.Internal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@Keep
@JsonClass(generateAdapter = true)
data class CriteoMedia(
    @Internal("AdMob Adapter")
    @Json(name = "imageUrl") val imageUrl: URL
) {
    companion object {
        /**
         * Exposes a static factory to Java callers.
         */
        @JvmStatic
        fun create(imageUrl: URL): CriteoMedia {
            return CriteoMedia(imageUrl)
        }
    }
}
