/*
 * Adds an sdk_prefetch flag to a Bundle passed to zza, based on a boolean fixed at construction.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzfdg;

public final class SdkPrefetchExtra implements zzfdg {
    public final boolean prefetch;

    public SdkPrefetchExtra(boolean prefetch) {
        this.prefetch = prefetch;
    }

    @Override // com.google.android.gms.internal.ads.zzfdg
    public final void zza(Object obj) {
        Bundle bundle = (Bundle) obj;
        boolean prefetch = this.prefetch;
        // When the flag is false, the key is left out rather than written as false.
        if (prefetch) {
            bundle.putBoolean("sdk_prefetch", prefetch);
        }
    }
}
