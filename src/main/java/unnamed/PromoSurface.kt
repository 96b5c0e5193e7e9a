package unnamed

/** Where a promo was shown. */
enum class PromoSurface { CAROUSEL, NEWSFEED }
