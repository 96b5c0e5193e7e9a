/*
 * Each key is the lowercase form written into promo arguments and into the page_type of events.
 */
package unnamed

/** The Trumpet view that shows a promo. */
enum class LayoutType(val key: String) {
    CAROUSEL("carousel"), NEWSFEED("newsfeed");

    companion object {
        @JvmField
        val defaultConfig = LayoutConfig()
    }
}
