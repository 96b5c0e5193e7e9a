package unnamed

/** The carousel's collapse listener, under the name its Kotlin hosts use. */
typealias CollapseExpandListener = CarouselCollapseListener
