/*
 * Message handler that toggles flag f on the zzcvi held in owner.b. Kind 0 sets the flag to true
 * and then calls f() on that object; any other kind only clears the flag. The map argument is not
 * read.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcvi;
import com.google.android.gms.internal.ads.zzdul;

import java.util.Map;

public final class ExpandHandler implements zzbqh {
    public final int kind;
    public final zzdul owner;

    public ExpandHandler(zzdul owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object value, Map map) {
        int kind = this.kind;
        zzdul owner = this.owner;
        zzclm message = (zzclm) value;
        switch (kind) {
            case 0:
                {
                    zzcvi target = owner.b;
                    // The flag is set before f() runs, so f sees it as true.
                    target.f = true;
                    target.f();
                    break;
                }
            default:
                owner.b.f = false;
                break;
        }
    }
}
