/*
 * Function0 that yields an object from a stored ComponentScope, picking one of three static zh
 * calls by the kind fixed at construction.
 */
package unnamed;

import com.chartboost.sdk.impl.zh;

import kotlin.jvm.functions.Function0;

public final class SdkFactoryFunction implements Function0 {
    public final int kind;
    public final ComponentScope input;

    public SdkFactoryFunction(ComponentScope scope, int i) {
        this.kind = i;
        this.input = scope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        final ComponentScope scope = this.input;
        Object result;
        // Kind 0 calls a, kind 1 calls b, and any other value, negative ones included, falls
        // through to c.
        switch (i) {
            case 0:
                result = zh.a(scope);
                break;
            case 1:
                result = zh.b(scope);
                break;
            default:
                result = zh.c(scope);
                break;
        }
        return result;
    }
}
