/*
 * Forwards an ad event to the owning zzclm according to kind. Kind 0 reports event.j as an
 * onAdVisibilityChanged call carrying isVisible "1" or "0". Every other kind passes the left and
 * top of the event's Rect d to owner.zzP().H.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.gms.internal.ads.zzbff;
import com.google.android.gms.internal.ads.zzbfg;
import com.google.android.gms.internal.ads.zzclm;

import java.util.HashMap;

public final class AdEventListener implements zzbfg {
    public final zzclm owner;
    public final int kind;

    public AdEventListener(zzclm owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void z(zzbff event) {
        int kind = this.kind;
        zzclm owner = this.owner;
        switch (kind) {
            case 0:
                String str = "0";
                HashMap map = new HashMap();
                if (true == event.j) {
                    str = "1";
                }
                map.put("isVisible", str);
                owner.r("onAdVisibilityChanged", map);
                return;
            // Kind 1 runs exactly what the default branch runs, so only kind 0 behaves
            // differently.
            case 1:
                Rect rect2 = event.d;
                owner.zzP().H(rect2.left, rect2.top);
                return;
            default:
                Rect rect = event.d;
                owner.zzP().H(rect.left, rect.top);
                return;
        }
    }
}
