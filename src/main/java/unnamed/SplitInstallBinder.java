/*
 * Passes a binder and a string to zza's constructor and exposes the result as a
 * SplitInstallService.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.playcore_hsdp.zza;

public final class SplitInstallBinder extends zza implements SplitInstallService {
    public SplitInstallBinder(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
