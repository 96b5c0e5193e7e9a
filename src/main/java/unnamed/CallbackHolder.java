/*
 * A mutable holder for one zzflw callback, typed as the zzfis interface.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfis;
import com.google.android.gms.internal.ads.zzflw;

public final class CallbackHolder implements zzfis {
    public zzflw callback;
}
