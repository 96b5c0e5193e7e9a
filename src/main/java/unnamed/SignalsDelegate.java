/*
 * Most signal calls are forwarded to the zzgmf fetched from signalsProvider on each call, while
 * zzb builds an asynchronous ConfigStore chain. When useCollector is set, the chain starts from
 * the collector's result, gives collectorFallback for Throwable, then applies SignalsTransform
 * codes 1 and 2. Otherwise it starts from the fallback source, gives sourceFallback for Throwable,
 * applies code 0 and attaches a SignalsListener. Every stage is passed InlineExecutor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import com.google.android.gms.internal.ads.zzggu;
import com.google.android.gms.internal.ads.zzgmf;
import com.google.android.gms.internal.ads.zzgnz;
import com.google.android.gms.internal.ads.zzhcq;
import com.google.android.gms.internal.ads.zzhcy;
import com.google.android.gms.internal.ads.zzinq;

public final class SignalsDelegate implements zzggu {

    public final zzinq collectorProvider;
    public final zzinq signalsProvider;
    public final zzinq fallbackProvider;
    public final boolean useCollector;
    public final long timeoutMillis;

    public SignalsDelegate(zzinq collectorProvider, zzinq signalsProvider, zzinq fallbackProvider, boolean useCollector, long timeoutMillis) {
        this.collectorProvider = collectorProvider;
        this.signalsProvider = signalsProvider;
        this.fallbackProvider = fallbackProvider;
        this.useCollector = useCollector;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final ConfigStore a(Context context, View view, Activity activity) {
        // The provider is asked again on every call, so no zzgmf instance is cached in this class.
        return ((zzgmf) this.signalsProvider.zzb()).a(context, view, activity);
    }

    @Override
    public final ConfigStore f(Context context) {
        return ((zzgmf) this.signalsProvider.zzb()).f(context);
    }

    @Override
    public final ConfigStore b(Context context, String text, View view) {
        return ((zzgmf) this.signalsProvider.zzb()).b(context, text, view);
    }

    @Override
    public final String zza() {
        return ((zzgmf) this.signalsProvider.zzb()).zza();
    }

    @Override
    public final ConfigStore zzb() {
        if (this.useCollector) {
            SignalCollector collector = (SignalCollector) this.collectorProvider.zzb();
            // Transform codes 1 and 2 are chained in that order on the collector path; code 0
            // appears only on the fallback path.
            return zzhcy.h(zzhcy.h(zzhcy.e(zzhcq.r(collector.collect()), Throwable.class, SignalFallbacks.collectorFallback, InlineExecutor.INSTANCE), new SignalsTransform(this, 1), InlineExecutor.INSTANCE), new SignalsTransform(this, 2), InlineExecutor.INSTANCE);
        }
        zzgnz fallback = (zzgnz) this.fallbackProvider.zzb();
        ConfigStore h = zzhcy.h(zzhcy.e(zzhcq.r(fallback.zza()), Throwable.class, SignalFallbacks.sourceFallback, InlineExecutor.INSTANCE), new SignalsTransform(this, 0), InlineExecutor.INSTANCE);
        // The listener with code 7 is added only on the fallback path, and only after the whole
        // chain is built.
        h.addListener(new SignalsListener(this, 7), InlineExecutor.INSTANCE);
        return h;
    }

    @Override
    public final void c(InputEvent inputEvent) {
        ((zzgmf) this.signalsProvider.zzb()).c(inputEvent);
    }

    @Override
    public final int zzg() {
        return ((zzgmf) this.signalsProvider.zzb()).zzg();
    }
}
