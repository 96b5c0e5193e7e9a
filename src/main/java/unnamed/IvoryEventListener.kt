package unnamed

/** A listener of the Trumpet SDK's events that a screen of the app registers while shown. */
interface IvoryEventListener : TrumpetListener
