package unnamed

/** The layout settings of a Trumpet view; MessageAdMobCellView reads the default one. */
class LayoutConfig
