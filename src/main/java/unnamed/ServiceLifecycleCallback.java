/*
 * On zza, calls one method on each of the four fields f, g, h and i of the held zzfd, in that
 * order.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzfd;

public final class ServiceLifecycleCallback implements zzaz {
    public final zzfd sessionHolder;

    public ServiceLifecycleCallback(zzfd zzfdVar) {
        this.sessionHolder = zzfdVar;
    }

    @Override
    public final void zza() {
        zzfd zzfdVar = this.sessionHolder;
        zzfdVar.f.a();
        zzfdVar.g.a();
        zzfdVar.h.i();
        zzfdVar.i.a();
    }
}
