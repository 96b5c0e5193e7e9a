/*
 * Pairs a stored value with a clock and an absolute expiry instant.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;

public final class ExpiringValue {
    public final ValueStore store;
    public final Clock clock;
    public final long expiryMillis;

    public ExpiringValue(ValueStore store, long ttlMillis, Clock clock) {
        this.store = store;
        this.clock = clock;
        // Fixed once as clock.a() plus ttlMillis, e.g. 1000 + 500 = 1500.
        this.expiryMillis = clock.a() + ttlMillis;
    }
}
