package unnamed

/** The review library's name for the app's event receiver. */
typealias AnalyticsTracker = EventTracker
