/*
 * Looks up the device's advertising ID info when run and hands it to result.zzc. If the lookup
 * throws one of the four caught exception types, that exception goes to result.zzd and is then
 * passed with a message to zzo.zzg.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzcfn;
import com.google.android.gms.internal.ads.zzcgo;

import java.io.IOException;

public final class AdvertisingIdTask implements Runnable {
    public final Context context;
    public final zzcgo result;

    public AdvertisingIdTask(zzcfn service, Context context, zzcgo result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public final void run() {
        // The Play services client call blocks and throws IllegalStateException when made on the
        // main thread, so this task has to run off it.
        try {
            this.result.zzc(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            this.result.zzd(e);
            zzo.zzg("Exception while getting advertising Id info", e);
        }
    }
}
