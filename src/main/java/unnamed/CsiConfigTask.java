/*
 * zza builds a zzbjj from the request's e value and the afmaVersion of its f value. While
 * synchronized on the request's a field, it calls zzt.zzm and then passes field h and that object
 * to zzbjm.a. An IllegalArgumentException from these calls is logged through zzo.zzj and not
 * rethrown.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbjj;
import com.google.android.gms.internal.ads.zzbjm;
import com.google.android.gms.internal.ads.zzcfv;

import java.util.Objects;

public final class CsiConfigTask extends zzb
{
    public final zzcfv adRequest;

    public CsiConfigTask(final zzcfv adRequest) {
        super();
        // A null request is rejected at construction rather than later inside zza.
        Objects.requireNonNull(adRequest);
        this.adRequest = adRequest;
    }

    @Override
    public final void zza() {
        final var adRequest = this.adRequest;
        final var config = new zzbjj(adRequest.e, adRequest.f.afmaVersion);
        synchronized (adRequest.a) {
            try {
                zzt.zzm();
                zzbjm.a(adRequest.h, config);
            }
            catch (IllegalArgumentException e) {
                final int ignored = zze.zza;
                zzo.zzj("Cannot config CSI reporter.", e);
            }
        }
    }
}
