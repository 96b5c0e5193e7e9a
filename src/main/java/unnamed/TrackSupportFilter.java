/*
 * A predicate over zzv formats that returns true unless parameters.A is set, trackSelector.i is
 * not TRUE and format.H is above 2. In that case the AC-3, E-AC-3 and AC-4 MIME types pass when
 * the API level is below 32, g is null or g.b is false. Every other format passes only on API 32
 * and above with g present and g.b, g.a(), g.b() and g.c(h, format) all true.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzacr;
import com.google.android.gms.internal.ads.zzgul;
import com.google.android.gms.internal.ads.zzv;

public final class TrackSupportFilter implements zzgul {
    public final zzabc trackSelector;
    public final zzaaq parameters;

    public TrackSupportFilter(zzabc zzabcVar, zzaaq zzaaqVar) {
        this.trackSelector = zzabcVar;
        this.parameters = zzaaqVar;
    }

    @Override // com.google.android.gms.internal.ads.zzgul
    public final boolean zza(Object obj) {
        zzv format = (zzv) obj;
        // When A is false, every format passes at once.
        boolean restrictionEnabled = this.parameters.A;
        zzabc zzabcVar = this.trackSelector;
        Boolean bypass = zzabcVar.i;
        if (restrictionEnabled) {
            if (bypass == null || !bypass.booleanValue()) {
                int i = format.H;
                if (i != -1 && i > 2) {
                    String str = format.o;
                    boolean supported = true;
                    if (str != null) {
                        switch (str) {
                            case "audio/ac3":
                            case "audio/eac3-joc":
                            case "audio/eac3":
                            case "audio/ac4":
                                zzacr capabilities = zzabcVar.g;
                                // For these MIME types a failed capability check passes the
                                // format. If the check succeeds, the break falls through to the
                                // full test below.
                                if (Build.VERSION.SDK_INT < 32 || capabilities == null || !capabilities.b) {
                                    return true;
                                }
                                break;
                        }
                    }
                    zzacr capabilities = zzabcVar.g;
                    // The full test needs every condition to hold, and any one failing makes the
                    // result false.
                    if (Build.VERSION.SDK_INT < 32 || capabilities == null || !capabilities.b || !capabilities.a() || !zzabcVar.g.b() || !zzabcVar.g.c(zzabcVar.h, format)) {
                        supported = false;
                    }
                    return supported;
                }
            }
        }
        return true;
    }
}
