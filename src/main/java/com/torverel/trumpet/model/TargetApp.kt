/*
 * Holds an app's name and tagline; Gson reads the JSON key "package" into packageName.
 */
package com.torverel.trumpet.model

import com.google.gson.annotations.SerializedName

data class TargetApp(
    val name: String,
    @field:SerializedName("package")
    val packageName: String,
    val tagline: String
)
