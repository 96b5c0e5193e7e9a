/*
 * Packs one deferred call into a Runnable: the constructor stores an action code, a target and two
 * arguments, and run() switches on the code to cast those three objects and pass them to one fixed
 * callback. Each branch expects its own types and argument order, so the objects stored must match
 * the casts of the chosen code or run() throws ClassCastException. Codes 10 and 11 refresh a promo
 * view's adapter and record an analytics event when the list is empty. Code 21 starts work through
 * a holder's processor. Every code outside 0 to 28 falls through to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinPostbackListener;
import com.appsflyer.internal.AFa1tSDK;
import com.inmobi.media.Jq;
import com.inmobi.media.Z3;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.J9;
import com.ironsource.R8;
import com.ironsource.Sc;
import com.ironsource.U2;
import com.ironsource.U2$a;
import com.ironsource.Va;
import com.ironsource.Y2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;
import com.torverel.trumpet.ui.list.TrumpetListView;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.ArrayList;
import java.util.List;

import net.pubnative.lite.sdk.UserAgentProvider;

import org.json.JSONObject;

import xyz.fenvaria.messenger.activity.share.QuickSharePage;
import xyz.fenvaria.messenger.fragment.ScheduledMessagesFragment;
import xyz.fenvaria.messenger.fragment.SearchFragment;
import xyz.fenvaria.messenger.fragment.TemplatesFragment;
import xyz.fenvaria.messenger.fragment.message.send.SendMessageManager;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.shared.receiver.SmsReceivedNonDefaultReceiver;
import xyz.fenvaria.messenger.shared.util.shortcuts.ShortcutsUtils;
import xyz.fenvaria.messenger.view.TemplateManagerView;

public final class CallbackDispatcher2 implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 28 pick a named case; any other value, including a
     * negative one, runs the default branch.
     */
    public final int actionType;

    /**
     * Receiver in most branches. Its runtime type must match the cast used by the branch that
     * actionType selects, and in code 8 it is a List rather than a view.
     */
    public final Object target;

    /**
     * First argument slot, typed per branch. In codes 2, 3, 17 and 18 it is passed after arg2, not
     * before it.
     */
    public final Object arg1;

    /**
     * Second argument slot. Codes 2, 3, 17 and 18 pass it ahead of arg1, so callers of those codes
     * must store the objects in matching positions.
     */
    public final Object arg2;

    public CallbackDispatcher2(int actionType, Object target, Object arg1, Object arg2) {

        this.actionType = actionType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * A call whose fourth argument is statically a String resolves to this overload, because it is
     * more specific than the all-Object one. That string lands in arg1 and the third argument in
     * arg2, the reverse of the other constructor's positions.
     */
    public CallbackDispatcher2(int actionType, Object target, Object arg2, String arg1) {

        this.actionType = actionType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {

        // Fetched once before the switch, although only the empty-list paths of codes 10 and 11
        // use it.
        AnalyticsProvider analytics = AnalyticsTracker.provider;

        Object arg1_ = arg1;
        Object arg2_ = arg2;

        switch (actionType) {

            case 0:
                QuickSharePage.onShareTextsLoaded((QuickSharePage) target,
                        (String) arg1_,
                        (String) arg2_);
                break;

            case 1:

                R8.d((R8) target,
                        (String) arg1_,
                        (LevelPlayImpressionDataListener) arg2_);
                break;

            case 2:
                // The Long is taken from arg2 and the String from arg1, so both slots are read in
                // reverse order.
                ScheduledMessagesFragment.onMessageScheduled((ScheduledMessagesFragment) target,
                        (Long) arg2_,
                        (String) arg1_);
                break;

            case 3:
                SdkProperties.a((IUnityAdsInitializationListener) target,
                        (UnityAds.UnityAdsInitializationError) arg2_,
                        (String) arg1_);
                break;

            case 4:
                SearchFragment.showResults((SearchFragment) target,
                        (ArrayList) arg1_,
                        (ArrayList) arg2_);
                break;

            case 5:
                SendMessageManager.onSendTexts((SendMessageManager) target,
                        (String) arg1_,
                        (String) arg2_);
                break;

            case 6:
                ShortcutsUtils.createShortcutResultIntent((Context) target,
                        (Conversation) arg1_,
                        (ShortcutsUtils.CreateShortcutResultIntentCallback) arg2_);
                break;

            case 7:
                SmsReceivedNonDefaultReceiver.handleReceive((SmsReceivedNonDefaultReceiver) target,
                        (Context) arg1_,
                        (Intent) arg2_);
                break;

            case 8:
                // The List travels in target and the TemplateManagerView in arg1, unlike code 9,
                // where the fragment itself is the target.
                TemplateManagerView.showTemplates((List) target,
                        (TemplateManagerView) arg1_,
                        (List) arg2_);
                break;

            case 9:
                TemplatesFragment.showTemplates((TemplatesFragment) target,
                        (List) arg1_,
                        (List) arg2_);
                break;

            case 10:
                // Refreshes a carousel after content loads. arg1 is the list handed to the
                // adapter; arg2 only decides visibility and whether the empty event is recorded.
                TrumpetCarouselView carouselView = (TrumpetCarouselView) target;

                List carouselItems = (List) arg1_;
                ArrayList carouselPlacements = (ArrayList) arg2_;
                int INITIAL_VALUE = TrumpetCarouselView.INITIAL_VALUE;

                MultiViewTypeAdapter adapter = carouselView.adapter;
                // Each adapter write has its own null check, so a view whose adapter is not yet
                // set still gets its visibility and analytics updates below.
                if (adapter != null) {

                    String placement = carouselView.placement;

                    adapter.items = placement;
                }

                MultiViewTypeAdapter adapter2 = carouselView.adapter;
                if (adapter2 != null) {


                    adapter2.host = carouselItems;
                    adapter2.notifyDataSetChanged();
                }

                // Visibility follows arg2, not the item list. For example, items [a, b] with an
                // empty arg2 still reach the adapter, but the view becomes GONE and one
                // CAROUSEL_EMPTY event is recorded.
                if (carouselPlacements.isEmpty()) {

                    Context carouselContext = carouselView.getContext();

                    analytics.get(carouselContext).track(AnalyticsEvent.CAROUSEL_EMPTY);
                    carouselView.setVisibility(View.GONE);

                } else {
                    // Scroll position is restored before the view is made visible.
                    carouselView.restoreScrollPosition();
                    carouselView.setVisibility(View.VISIBLE);
                }
                break;

            case 11:
                // List counterpart of code 10: the items replace the adapter's list, and an empty
                // placement list only records an event.
                TrumpetListView listView = (TrumpetListView) target;

                List items = (List) arg1_;
                ArrayList placements = (ArrayList) arg2_;
                int listInitialValue = TrumpetListView.INITIAL_VALUE;

                PromoAdapter adapter1 = listView.adapter;
                if (adapter1 != null) {
                    adapter1.items = items;
                    // Announced as a full refresh, since the new list replaces the old one. Unlike
                    // the carousel, visibility is never changed.
                    adapter1.notifyDataSetChanged();
                }

                if (placements.isEmpty()) {

                    Context context = listView.getContext();

                    // The analytics instance is obtained with the list view's own context, as the
                    // carousel branch does.
                    analytics.get(context).track(AnalyticsEvent.LIST_EMPTY);

                }
                break;

            case 12:
                U2$a.g((U2) target,
                        (View) arg1_,
                        (View) arg2_);
                break;

            case 13:
                UnityAds.a((IUnityAdsShowListener) target,
                        (String) arg1_,
                        (Throwable) arg2_);
                break;

            case 14:
                UnityAds.c((IUnityAdsLoadListener) target,
                        (String) arg1_,
                        (Throwable) arg2_);
                break;

            case 15:
                // Codes 15 and 16 take identical argument shapes but call two different
                // UserAgentProvider classes: the imported one here, the fully qualified one in
                // code 16.
                UserAgentProvider.a((UserAgentProvider) target,
                        (Context) arg1_,
                        (SharedPreferences) arg2_);
                break;

            case 16:
                com.smaato.sdk.ng.UserAgentProvider.a((com.smaato.sdk.ng.UserAgentProvider) target,
                        (Context) arg1_,
                        (SharedPreferences) arg2_);
                break;

            case 17:
                // Codes 17 to 20 all call static methods on Va, but the receiver differs: here
                // target is an Activity and the Va instance travels in arg2.
                Va.e((Activity) target,
                        (Va) arg2_,
                        (String) arg1_);
                break;

            case 18:
                // The Sc instance is the target, with the reward taken from arg2 and the string
                // from arg1.
                Va.l((Sc) target,
                        (LevelPlayReward) arg2_,
                        (String) arg1_);
                break;

            case 19:
                Va.h((Va) target,
                        (LevelPlayReward) arg1_,
                        (LevelPlayAdInfo) arg2_);
                break;

            case 20:
                Va.c((Va) target,
                        (LevelPlayAdError) arg1_,
                        (LevelPlayAdInfo) arg2_);
                break;

            case 21:
                // The holder's processor field is cast to WorkProcessor before the call, so a
                // processor of any other type throws ClassCastException here.
                ChoreographerHolder holder = (ChoreographerHolder) target;
                WorkId workId = (WorkId) arg1_;
                WorkExtras extras = (WorkExtras) arg2_;

                WorkProcessor p = (WorkProcessor) holder.processor;

                p.startWork(workId, extras);
                break;

            case 22:
                Y2.c((Y2) target,
                        (J9) arg1_,
                        (com.ironsource.d8) arg2_);
                break;

            case 23:
                Z3.a((Z3) target,
                        (ViewGroup) arg1_,
                        (Jq) arg2_);
                break;

            case 24:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) target,
                        (String) arg1_,
                        (String) arg2_);
                break;

            case 25:
                com.applovin.impl.a1.b((com.applovin.impl.a1) target,
                        (com.applovin.impl.w0) arg1_,
                        (Activity) arg2_);
                break;

            case 26:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) target,
                        (com.applovin.impl.sdk.network.d) arg1_,
                        (AppLovinPostbackListener) arg2_);
                break;

            case 27:
                // arg1 carries the JSON result and arg2 the error, passed to the unified-id
                // interface in target.
                com.inmobi.media.bn.b((InMobiUnifiedIdInterface) target,
                        (JSONObject) arg1_,
                        (Error) arg2_);
                break;

            case 28:
                com.ironsource.cc.Q((com.ironsource.cc) target,
                        (AdapterNativeAdData) arg1_,
                        (AdapterNativeAdViewBinder) arg2_);
                break;

            default:
                // Any code not matched above arrives here and is cast for this call, so a target
                // that is not an AFa1tSDK throws ClassCastException.
                AFa1tSDK.g((AFa1tSDK) target,
                        (Context) arg1_,
                        (Intent) arg2_);
        }
    }
}
