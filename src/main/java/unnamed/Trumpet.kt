package unnamed

/** The Trumpet SDK instance under the name the expanded promo screen uses. */
typealias Trumpet = TrumpetManager

/** The expanded promo screen's events, which are Trumpet events. */
typealias SessionEvent = TrumpetEvent
