/*
 * Subclass of zzbsn whose zza hands each received list, unchanged, to the stored delegate's b
 * method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbsn;
import com.google.android.gms.internal.ads.zzedk;

import java.util.List;

public final class ListForwarder extends zzbsn {
    public final zzedk delegate;

    public ListForwarder(zzedk zzedk) {
        this.delegate = zzedk;
    }

    @Override
    public final void zza(List list) {
        this.delegate.b(list);
    }
}
