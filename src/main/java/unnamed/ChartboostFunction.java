/*
 * Adapts five Chartboost calls to one Function1 chosen by kind. Kind 0 passes a Context to w8.b,
 * kinds 1 to 3 pass a y9 to w9.a, w9.c and w9.b, and any other kind passes a Context to xj.e.
 */
package unnamed;

import android.content.Context;

import com.chartboost.sdk.impl.w8;
import com.chartboost.sdk.impl.w9;
import com.chartboost.sdk.impl.xj;
import com.chartboost.sdk.impl.y9;

import kotlin.jvm.functions.Function1;

public final class ChartboostFunction implements Function1 {
    public final int kind;

    public ChartboostFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request) {
        // Each branch casts the argument to the type it needs, so a mismatched argument throws
        // ClassCastException.
        int kind = this.kind;
        switch (kind) {
            case 0:
                return w8.b((Context) request);
            case 1:
                return w9.a((y9) request);
            case 2:
                return w9.c((y9) request);
            case 3:
                return w9.b((y9) request);
            default:
                return xj.e((Context) request);
        }
    }
}
