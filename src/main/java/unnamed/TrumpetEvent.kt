/*
 * Views pass these to TrumpetManager.notifyEvent, which maps each one onto a listener callback or
 * a promo load.
 */
package unnamed

/** What the Trumpet views tell the SDK; DISPLAYED and CLOSED are the expanded screen's. */
enum class TrumpetEvent {
    CAROUSEL_ATTACHED,
    CAROUSEL_DISPLAYED,
    CAROUSEL_EMPTY,
    NEWSFEED_DISPLAYED,
    NEWSFEED_EMPTY,
    NEWSFEED_DISMISSED,
    DISPLAYED,
    CLOSED,
}
