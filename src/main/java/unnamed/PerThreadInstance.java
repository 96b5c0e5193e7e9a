/*
 * Each thread gets its own value, created by ql.a() on its first get.
 */
package unnamed;

import com.chartboost.sdk.impl.ql;

public final class PerThreadInstance extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return ql.a();
    }
}
