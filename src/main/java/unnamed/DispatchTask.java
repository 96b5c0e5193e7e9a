/*
 * Runs one deferred action chosen by kind, casting target and payload to the types that branch
 * expects and passing index as its integer argument. A task holds all four values from
 * construction and does its work only when run is called, for instance by postDelayed in the
 * surface branch, which queues a fresh task of the same kind to try again. Most branches forward
 * to a static method of the target's class. Kinds 3 and 4 walk copy-on-write listener sets, and
 * kinds 9 and 11 carry their own logic for surface waiting and consent saving.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Surface;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.media.Ej;
import com.torverel.ivorysdk.core.NativeHTTPTaskInstance;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.smaato.sdk.ng.utils.Logger;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import xyz.fenvaria.messenger.fragment.message.load.MessageListLoader;
import xyz.fenvaria.messenger.view.AttachImageView;

public final class DispatchTask implements Runnable {

    /**
     * kind selects the branch in run; the meaning of index depends on kind, for example a flag
     * number in kinds 3 and 4, an attempt count in kind 9 and an event code in kind 11.
     */
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    public DispatchTask(Object target, int index, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Stores the same fields as the other constructor with index and payload swapped in the
     * parameter list; kind 9 retries use this form.
     */
    public DispatchTask(Object target, Object payload, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void run() {
        // A kind that does not match the runtime types of target and payload fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                AttachImageView.d((AttachImageView) this.target, (Context) this.payload, this.index);
                return;
            case 1:
                ((ScrollPercentageListener) this.target).onGreatestScrollPercentageIncreased(this.index, (Bundle) this.payload);
                return;
            case 2: {
                ViewOwner owner = (ViewOwner) this.target;
                int eventType = this.index;
                Object data = this.payload;
                ((EventSink2) owner.sink).send(eventType, data);
                return;
            }
            case 3: {
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) this.target;
                int i = this.index;
                EventAction action = (EventAction) this.payload;
                // Iterating a CopyOnWriteArraySet sees a snapshot, so listeners added or removed
                // during action.invoke do not disturb this loop. Released records are skipped; an
                // index of -1 records no flag, otherwise index is added to the record's flags
                // before it is marked pending and its listener invoked.
                for (ListenerRecord listenerRecord : (CopyOnWriteArraySet<ListenerRecord>) copyOnWriteArraySet) {
                    if (!listenerRecord.released) {
                        if (i != -1) {
                            listenerRecord.flags.add(i);
                        }
                        listenerRecord.pending = true;
                        action.invoke(listenerRecord.listener);
                    }
                }
                return;
            }
            case 4: {
                CopyOnWriteArraySet copyOnWriteArraySet2 = (CopyOnWriteArraySet) this.target;
                int i2 = this.index;
                ListenerAction action = (ListenerAction) this.payload;
                // Same steps as kind 3, for the secondary record type with a ListenerAction.
                for (SecondaryListenerRecord secondaryListenerRecord : (CopyOnWriteArraySet<SecondaryListenerRecord>) copyOnWriteArraySet2) {
                    if (!secondaryListenerRecord.released) {
                        if (i2 != -1) {
                            secondaryListenerRecord.flags.add(i2);
                        }
                        secondaryListenerRecord.pending = true;
                        action.invoke(secondaryListenerRecord.listener);
                    }
                }
                return;
            }
            case 5:
                MaxAdPlacer.b((MaxAdPlacer) this.target, this.index, (Collection) this.payload);
                return;
            case 6:
                MessageListLoader.b((MessageListLoader) this.target, this.index, (Function0) this.payload);
                return;
            case 7:
                NativeHTTPTaskInstance.c((NativeHTTPTaskInstance) this.target, (String) this.payload, this.index);
                return;
            case 8:
                SdkProperties.d((InitializationListener) this.target, this.index, (String) this.payload);
                return;
            case 9: {
                com.smaato.sdk.ng.vpaid.d player = (com.smaato.sdk.ng.vpaid.d) this.target;
                AdCreative creative = (AdCreative) this.payload;
                int attempt = this.index;
                // Proceeds only while player.j is set, player.t is false and player.O is still
                // this creative; otherwise the task ends without retrying.
                if (player.j != null && !player.t && player.O == creative) {
                    Surface surface = player.a.getSurface();
                    if (surface != null && surface.isValid()) {
                        player.e(creative);
                        player.n();
                    } else if (attempt < 40) {
                        // Try again shortly until the surface is ready.
                        DispatchTask retry = new DispatchTask(player, creative, attempt + 1, 9);
                        // Each retry waits 100 ms and carries attempt + 1, so a task started at
                        // attempt 0 retries up to 40 times, about 4 seconds, before logging and
                        // stopping.
                        player.a.postDelayed(retry, 100L);
                    } else {
                        Logger.e("c", "surface never became ready, giving up");
                    }
                }
                return;
            }
            case 10: {
                com.lansano.otpublishers.headless.cmp.ui.tv.adapters.i adapter = (com.lansano.otpublishers.headless.cmp.ui.tv.adapters.i) this.target;
                JSONObject item = (JSONObject) this.payload;
                adapter.k.g(this.index, item);
                return;
            }
            case 11: {
                com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e fragment = (com.lansano.otpublishers.headless.cmp.ui.tv.fragments.e) this.target;
                String consent = (String) this.payload;
                int code = this.index;
                OTLogger.c("OneTrust", 4, "Saving Consent on BG thread");
                OTPublishersHeadlessSDK sdk = fragment.f;
                // Consent is saved before either event is sent. The first event carries index as
                // its code; the second uses code 17 with the consent string as data and is sent
                // only when fragment.i_2 is non-null.
                sdk.saveConsent(consent);
                com.lansano.otpublishers.headless.cmp.ui.helper.i.h(new ConsentEvent(code, 2), fragment.g);
                ConsentEvent event = new ConsentEvent(17, 2);
                event.data = consent;
                if (fragment.i_2 != null) {
                    com.lansano.otpublishers.headless.cmp.ui.helper.i.h(event, fragment.g);
                }
                return;
            }
            case 12:
                com.inmobi.media.ib.a((Ej) this.target, (com.inmobi.media.ib) this.payload, this.index);
                return;
            case 13:
                com.inmobi.media.t2.a((com.inmobi.media.t2) this.target, (Ej) this.payload, this.index);
                return;
            case 14:
                com.applovin.impl.x2.M((AppLovinAdRewardListener) this.target, (AppLovinAd) this.payload, this.index);
                return;
            // Any kind outside 0 to 14 lands here, with target cast to AppLovinPostbackListener
            // and payload to String.
            default:
                com.applovin.impl.x2.m((AppLovinPostbackListener) this.target, (String) this.payload, this.index);
        }
    }
}
