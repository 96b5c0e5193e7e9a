/*
 * Gson maps the lowercase strings "evergreen" and "promotion" onto these two constants.
 */
package com.torverel.trumpet.model

import com.google.gson.annotations.SerializedName

/** An evergreen promo runs without end; a promotion is a campaign. */
enum class ContentType {
    @SerializedName("evergreen")
    EVERGREEN,
    @SerializedName("promotion")
    PROMOTION
}
