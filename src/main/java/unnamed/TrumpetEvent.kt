package unnamed

/** What the Trumpet views tell the SDK. */
enum class TrumpetEvent {
    CAROUSEL_ATTACHED,
    CAROUSEL_DISPLAYED,
    CAROUSEL_EMPTY,
    NEWSFEED_DISPLAYED,
    NEWSFEED_EMPTY,
    NEWSFEED_DISMISSED,
    EXPANDED_DISPLAYED,
    EXPANDED_DISMISSED,
}
