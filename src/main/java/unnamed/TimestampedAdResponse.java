/*
 * Pairs an ad response with the current time in milliseconds, read from the ads clock when the
 * instance is constructed.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzcbz;
import com.google.android.gms.internal.ads.zzccc;

public final class TimestampedAdResponse {
    public final zzcbz adResponse;
    public final long creationTimeMillis = zzt.zzk().currentTimeMillis();

    public TimestampedAdResponse(zzccc parent, zzcbz adResponse) {
        this.adResponse = adResponse;
    }
}
