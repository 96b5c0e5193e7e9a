package unnamed

/** The carousel's view binding, under the name the promo cells use. */
typealias CarouselBinding = CarouselViewBinding
