/*
 * Wraps a call to one static method of l0 on a stored owner as a Kotlin Function0, so the call can
 * be passed around and run later; invoke returns whatever that method returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChartboostInvoker implements Function0 {
    public final int kind;
    /**
     * Passed as the only argument to whichever method kind selects.
     */
    public final com.chartboost.sdk.impl.l0 owner;

    public ChartboostInvoker(com.chartboost.sdk.impl.l0 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 10 each pick their own method; every other value, including 11 and
        // negative numbers, falls through to l0.i, so an unknown kind is not rejected here.
        switch(this.kind) {
            case 0: {
                return com.chartboost.sdk.impl.l0.b(this.owner);
            }
            case 1: {
                return com.chartboost.sdk.impl.l0.h(this.owner);
            }
            case 2: {
                return com.chartboost.sdk.impl.l0.g(this.owner);
            }
            case 3: {
                return com.chartboost.sdk.impl.l0.d(this.owner);
            }
            case 4: {
                return com.chartboost.sdk.impl.l0.l(this.owner);
            }
            case 5: {
                return com.chartboost.sdk.impl.l0.a(this.owner);
            }
            case 6: {
                return com.chartboost.sdk.impl.l0.e(this.owner);
            }
            case 7: {
                return com.chartboost.sdk.impl.l0.j(this.owner);
            }
            case 8: {
                return com.chartboost.sdk.impl.l0.f(this.owner);
            }
            case 9: {
                return com.chartboost.sdk.impl.l0.c(this.owner);
            }
            case 10: {
                return com.chartboost.sdk.impl.l0.k(this.owner);
            }
            default: {
                return com.chartboost.sdk.impl.l0.i(this.owner);
            }
        }
    }
}
