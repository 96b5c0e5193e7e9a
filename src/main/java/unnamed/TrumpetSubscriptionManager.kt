package unnamed

/** The Trumpet SDK instance under the name the Ivory debug menu uses. */
typealias TrumpetSubscriptionManager = TrumpetManager
