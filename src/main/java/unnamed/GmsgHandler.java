/*
 * Message handler that packs three behaviors into one class; which constructor ran decides kind.
 * Kind 0 holds its owner weakly and calls source.b with the u entry from the map when the owner is
 * alive and the URL is non-empty. Kind 1 forwards each message to a wrapped handler while its weak
 * referent is alive; once the referent is gone, it calls c on the callback with the source string
 * and this handler. Kind 2 requires a u URL and then registers a DeferredTask2 on the store
 * returned by zzbqg.a, to run on executor zzcgj.a.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbqg;
import com.google.android.gms.internal.ads.zzbqh;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcub;
import com.google.android.gms.internal.ads.zzdlw;
import com.google.android.gms.internal.ads.zzdpl;
import com.google.android.gms.internal.ads.zzdvv;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzfrg;
import com.google.android.gms.internal.ads.zzfte;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class GmsgHandler implements zzbqh {
    public final int kind;
    /**
     * A WeakReference for kinds 0 and 1, and a zzdlw for kind 2.
     */
    public final Object target;
    /**
     * listener, source and callback change type with kind, and a casts them back according to
     * kind.
     */
    public final Object listener;
    public final Object source;
    public final Object callback;

    /**
     * Kind 0: the owner is wrapped in a WeakReference here, so this handler alone does not keep it
     * reachable.
     */
    public GmsgHandler(zzdpl owner, zzfte source, zzv listener, zzfrg callback) {
        kind = 0;
        target = new WeakReference<>(owner);
        this.source = source;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Kind 1: the caller supplies the WeakReference, and source is the string handed to callback.c
     * once that reference clears.
     */
    public GmsgHandler(zzdvv callback, WeakReference target, String source, zzbqh listener) {
        kind = 1;
        this.callback = callback;
        this.target = target;
        this.source = source;
        this.listener = listener;
    }

    /**
     * Kind 2: all four values are held strongly.
     */
    public GmsgHandler(zzdlw target, zzcub listener, zzfte source, zzele callback) {
        kind = 2;
        this.target = target;
        this.listener = listener;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void a(Object value, Map map) {
        int kind = this.kind;
        Object listener = this.listener;
        Object source = this.source;
        Object callback = this.callback;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // A null owner means it has been collected, and the message is then dropped.
                    zzdpl owner = (zzdpl) ((WeakReference) target).get();
                    String url = (String) map.get("u");
                    if (owner != null && !TextUtils.isEmpty(url)) {
                        ((zzfte) source).b(url, (zzv) listener, (zzfrg) callback, owner.E);
                    }
                    break;
                }
            case 1:
                Object referent = ((WeakReference) target).get();
                if (referent != null) {
                    ((zzbqh) listener).a(referent, map);
                    break;
                } else {
                    ((zzdvv) callback).c((String) source, this);
                    break;
                }
            default:
                {
                    zzclm clickMessage = (zzclm) value;
                    // zzbqg.b runs on the map before the URL check, so it runs even when the URL
                    // is missing.
                    zzbqg.b(map, (zzdlw) target);
                    String url = (String) map.get("u");
                    // Only a missing u is rejected here, with a log line; an empty string goes on,
                    // unlike in kind 0.
                    if (url == null) {
                        int level = zze.zza;
                        zzo.zzi("URL missing from click GMSG.");
                        return;
                    }

                    zzele callbackValue = (zzele) callback;
                    zzfte sourceValue = (zzfte) source;
                    zzcub listenerValue = (zzcub) listener;
                    ConfigStore store = zzbqg.a(clickMessage, url);
                    ResultCallbackArgs args = new ResultCallbackArgs(clickMessage, listenerValue, sourceValue, callbackValue, 28);
                    Executor2 executor = zzcgj.a;
                    // The store's listener runs DeferredTask2 in mode 0 over the store and the
                    // packed arguments, on executor zzcgj.a.
                    store.addListener(new DeferredTask2(0, store, args), executor);
                    break;
                }
        }
    }
}
