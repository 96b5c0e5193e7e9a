/*
 * Maps one result of a network fetch to either a built object or a zzgnu.a value, choosing the
 * branch by kind. Kinds 0 and 1 pass code 20007 or 20008 to source.f.b and return zzgnu.a(13). Any
 * other kind treats the input as a response. It checks the status and the body, parses the body,
 * checks two flags and source.g.a, and on success builds a result from the parsed key, list and
 * payload. Each failed check passes its own code to source.f and returns zzgnu.a with its own
 * number.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzavo;
import com.google.android.gms.internal.ads.zzbec;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.internal.ads.zzgfd;
import com.google.android.gms.internal.ads.zzgfg;
import com.google.android.gms.internal.ads.zzggr;
import com.google.android.gms.internal.ads.zzggt;
import com.google.android.gms.internal.ads.zzgnu;
import com.google.android.gms.internal.ads.zzgrh;
import com.google.android.gms.internal.ads.zzgub;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zziew;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zzifu;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ErrorHandlingFunction implements zzgub {
    /**
     * 0 expects an UnknownHostException, 1 a SocketException, and any other value a zzgfg
     * response; a mismatched input throws ClassCastException.
     */
    public final int kind;
    public final zzgnu owner;

    public ErrorHandlingFunction(zzgnu zzgnu1, int i) {
        this.kind = i;
        this.owner = zzgnu1;
    }

    @Override // com.google.android.gms.internal.ads.zzgub
    public final Object apply(Object obj) {
        int i = this.kind;
        zzgnu source = this.owner;
        switch (i) {
            case 0: {
                UnknownHostException hostError = (UnknownHostException) obj;
                source.f.b(20007);
                return zzgnu.a(13);
            }
            case 1: {
                SocketException socketError = (SocketException) obj;
                source.f.b(20008);
                return zzgnu.a(13);
            }
            default:
                zzgfg response = (zzgfg) obj;
                zzgrh reporter = source.f;
                // Any status other than 200 passes code 20003 and returns zzgnu.a(7) without
                // reading the body.
                if (response.zza() != 200) {
                    reporter.c(20003, new String(zzavo.a(), StandardCharsets.UTF_8));
                    return zzgnu.a(7);
                }
                try {
                    String body = response.zzb();
                    // TextUtils.isEmpty is true for both null and an empty string, so either case
                    // gives code 20004 and zzgnu.a(8).
                    if (TextUtils.isEmpty(body)) {
                        reporter.b(20004);
                        return zzgnu.a(8);
                    }
                    zzbec config = zzbec.F(zzgfd.a(body, true), zziew.a());
                    // If either D().F() or D().D() is false, the result is the same as for an
                    // empty body: code 20004 and zzgnu.a(8).
                    if (!config.D().F() || !config.D().D()) {
                        reporter.b(20004);
                        return zzgnu.a(8);
                    }
                    // A false result from source.g.a passes code 20006 and returns zzgnu.a(12),
                    // and no building is done.
                    if (!source.g.a(config)) {
                        reporter.b(20006);
                        return zzgnu.a(12);
                    }
                    zzifg resultBuilder = zzggr.G();
                    zzifg keysetBuilder = zzggt.I();
                    zzbep key = config.D().E();
                    // l() is called on a builder before each write through its c field, and this
                    // pattern repeats for every field set below.
                    keysetBuilder.l();
                    ((zzggt) keysetBuilder.c).L(key);
                    List list = config.E();
                    keysetBuilder.l();
                    ((zzggt) keysetBuilder.c).N((zzifu) list);
                    zzggt keyset = (zzggt) keysetBuilder.m();
                    resultBuilder.l();
                    ((zzggr) resultBuilder.c).H(keyset);
                    zziei payload = config.D().G();
                    resultBuilder.l();
                    ((zzggr) resultBuilder.c).I(payload);
                    resultBuilder.l();
                    ((zzggr) resultBuilder.c).L(2);
                    return (zzggr) resultBuilder.m();
                } catch (Throwable error) {
                    reporter.d(error, 20005);
                    return zzgnu.a(6);
                }
        }
    }
}
