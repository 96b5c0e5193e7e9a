/*
 * Runs one of two callbacks through zza, chosen by kind: kind 0 treats target as a zzdgq and calls
 * its zzc, while any other kind treats target as a zzclm and calls zza on the result of its zzL.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzdgq;
import com.google.android.gms.internal.ads.zzdim;

public final class CallbackRunner implements zzdim {
    public final int kind;
    public final Object target;

    public CallbackRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void zza() {
        switch (this.kind) {
            case 0:
                ((zzdgq)this.target).zzc();
                break;
            default:
                zzclm webView = (zzclm)this.target;
                // A null target, or a null result from zzL, makes this call do nothing.
                if (webView != null) {
                    zzm overlay = webView.zzL();
                    if (overlay != null) {
                        overlay.zza();
                    }
                }
        }
    }
}
