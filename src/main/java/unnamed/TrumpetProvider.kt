/*
 * Exposes the same holder as TrumpetManager.holder, so both yield one instance.
 */
package unnamed

/** The Trumpet SDK instance, under the name the promo cells reach it by. */
object TrumpetProvider {
    @JvmField
    val trumpet: TrumpetInstanceHolder = TrumpetManager.holder
}
