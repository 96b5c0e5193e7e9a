/*
 * Describes the hosting app as plain immutable data. isSubscriber is a read-through alias of
 * isPremium, recomputed on every access.
 */
package com.torverel.trumpet.model

/**
 * The app that shows the promos, as the Trumpet SDK reports it to its server and uses it to pick
 * CTA texts: a premium user is a subscriber.
 */
data class App(
    val packageSource: String,
    val packageName: String,
    val isPremium: Boolean,
    val locale: String,
    val country: String,
    val region: String,
) {
    val isSubscriber: Boolean
        get() = isPremium
}
