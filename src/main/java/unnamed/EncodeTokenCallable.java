/*
 * Produces a Base64 string for the zzghy source in one of two ways, chosen by kind. Kind 0
 * serializes data from source.e, passes it with source.d to source.b.d and encodes the result,
 * falling back to source.b.b on IllegalArgumentException. Any other kind goes straight to that
 * fallback form.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.internal.ads.zzaya;
import com.google.android.gms.internal.ads.zzaza;
import com.google.android.gms.internal.ads.zzazt;
import com.google.android.gms.internal.ads.zzghy;
import com.google.android.gms.internal.ads.zzgid;
import com.google.android.gms.internal.ads.zzgrf;
import com.google.android.gms.internal.ads.zzidr;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class EncodeTokenCallable implements Callable {
    public final int kind;
    public final zzghy source;

    public EncodeTokenCallable(zzghy zzghyVar, int kind) {
        this.kind = kind;
        this.source = zzghyVar;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        zzghy zzghyVar = this.source;
        switch (i) {
            case 0:
                // The zzgrf from g.a(101) brackets the work: a() runs first, b() receives any
                // escaping throwable, and c() runs once on both the success and the failure path.
                zzgrf zzgrfVar = zzghyVar.g.a(101);
                String encoded;
                try {
                    zzgrfVar.a();
                    zzidr zzidrVar = zzghyVar.e.m();
                    String str = zzghyVar.d;
                    zzgid zzgidVar = zzghyVar.b;
                    try {
                        byte[] payloadBytes = zzidrVar.i();
                        // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, giving one line with
                        // no padding that uses - and _ in place of + and /.
                        encoded = Base64.encodeToString(((zzazt) zzgidVar.d(str, payloadBytes).m()).i(), 11);
                    } catch (IllegalArgumentException unused) {
                        // On IllegalArgumentException a zzaza built with p(4096) is encoded
                        // through zzgid.b instead, so this path still returns a string.
                        zzaya zzayaVar = zzaza.F0();
                        zzayaVar.p(4096L);
                        encoded = Base64.encodeToString(zzgidVar.b(str, ((zzaza) zzayaVar.m()).i(), true), 11);
                    }
                } catch (Throwable th2) {
                    try {
                        zzgrfVar.b(th2);
                        throw th2;
                    } finally {
                        zzgrfVar.c();
                    }
                }
                zzgrfVar.c();
                return encoded;
            default:
                String str2 = zzghyVar.d;
                zzgid zzgidVar2 = zzghyVar.b;
                Objects.requireNonNull(zzgidVar2);
                zzaya zzayaVar2 = zzaza.F0();
                // Same encoding as the kind 0 fallback, but the zzaza is built with p(16384).
                zzayaVar2.p(16384L);
                return Base64.encodeToString(zzgidVar2.b(str2, ((zzaza) zzayaVar2.m()).i(), true), 11);
        }
    }
}
