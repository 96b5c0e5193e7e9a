/*
 * A no-argument function that calls one of three static methods on its source, chosen by selector.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SourceValueSupplier implements Function0 {

    public final int selector;
    public final com.inmobi.media.n1 source;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 calls d and 1 calls e; any other value, including negative ones, falls
        // through to a.
        switch (selector) {
            case 0:
                return com.inmobi.media.n1.d(source);
            case 1:
                return com.inmobi.media.n1.e(source);
            default:
                return com.inmobi.media.n1.a(source);
        }
    }

    public SourceValueSupplier(com.inmobi.media.n1 source, int selector) {
        this.selector = selector;
        this.source = source;
    }
}
