package unnamed

/** The two promo cell layouts: small in the carousel, large in the newsfeed. */
enum class CellSize { SMALL, LARGE }
