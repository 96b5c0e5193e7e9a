package unnamed

/** The Trumpet view that shows a promo. */
enum class LayoutType {
    CAROUSEL, NEWSFEED;

    companion object {
        @JvmField
        val defaultConfig = LayoutConfig()
    }
}
