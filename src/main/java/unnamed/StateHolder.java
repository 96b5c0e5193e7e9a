/*
 * Holds a PromoData value fixed at construction.
 */
package unnamed;

public final class StateHolder extends BaseHolder {
    public final PromoData promo;

    public StateHolder(PromoData promo) {
        this.promo = promo;
    }
}
