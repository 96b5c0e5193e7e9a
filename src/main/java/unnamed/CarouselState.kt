package unnamed

/** The life of a Trumpet carousel: set up by its host, then resumed while shown. */
enum class CarouselState { NOT_INITIALIZED, INITIALIZED, RESUMED }
