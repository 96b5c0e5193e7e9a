/*
 * Gson maps the lowercase names in the promo data, e.g. "open_url", onto these constants through
 * SerializedName.
 */
package com.torverel.trumpet.model

import com.google.gson.annotations.SerializedName

/** What a promo's call to action does. */
enum class ActionType {
    @SerializedName("open_url")
    OPEN_URL,
    @SerializedName("open_deeplink")
    OPEN_DEEPLINK,
    @SerializedName("open_expanded")
    OPEN_EXPANDED
}
