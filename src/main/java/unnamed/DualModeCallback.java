/*
 * Forwards the payload's a value, the stored sender and the stored receiver to a listener cast to
 * zzxz, calling its f method when mode is 0 and its g method otherwise; all four fields are fixed
 * at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdu;
import com.google.android.gms.internal.ads.zzxf;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxo;
import com.google.android.gms.internal.ads.zzxy;
import com.google.android.gms.internal.ads.zzxz;

public final class DualModeCallback implements zzdu {
    public final int mode;
    public final zzxy payload;
    public final zzxf sender;
    public final zzxk receiver;

    public DualModeCallback(zzxy payload, zzxf sender, zzxk receiver, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.sender = sender;
        this.receiver = receiver;
    }

    @Override
    public final void zza(Object listener) {
        int mode = this.mode;
        zzxk adMetadataListener = this.receiver;
        zzxf placementDataListener = this.sender;
        zzxo placementData = this.payload.a;
        zzxz listener_observer = (zzxz) listener;
        // Only mode 0 takes f; any other value, such as 1 or -1, takes g, and both branches pass
        // the same leading 0 and the same three arguments.
        switch (mode) {
            case 0:
                listener_observer.f(0, placementData, placementDataListener, adMetadataListener);
                break;
            default:
                listener_observer.g(0, placementData, placementDataListener, adMetadataListener);
        }
    }
}
