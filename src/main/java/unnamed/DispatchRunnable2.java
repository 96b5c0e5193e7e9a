/*
 * Holds four captured objects and an integer opcode, and when run casts the objects to the types
 * that opcode needs and passes them to one static helper or a short inline routine. The
 * constructors differ in which parameter is stored in which field, and two of them fix the opcode
 * themselves. Most opcodes only forward to a helper, while 5, 6, 8, 13 and 20 carry their logic
 * inline. The constructors check nothing, so a value of the wrong type for an opcode shows up as a
 * ClassCastException only when run() executes.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.preference.Preference;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.impl.WorkDatabase;

import com.amazon.aps.shared.util.APSNetworkManager;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.ex.chips.RecipientEditTextView;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdListener;
import com.appsflyer.internal.AFd1zSDK;
import com.appsflyer.internal.AFj1rSDK;
import com.chartboost.sdk.ads.Ad;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.Ba;
import com.ironsource.J2;
import com.ironsource.Sc;
import com.ironsource.V0;
import com.ironsource.Va;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.unity3d.mediation.rewarded.LevelPlayReward;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import xyz.fenvaria.messenger.activity.passcode.AccountPasswordPage;
import xyz.fenvaria.messenger.activity.share.QuickSharePage;
import xyz.fenvaria.messenger.activity.share.ShareSender;
import xyz.fenvaria.messenger.fragment.message.MessageListFragment;
import xyz.fenvaria.messenger.fragment.settings.ContactSettingsFragment;
import xyz.fenvaria.messenger.shared.data.model.Conversation;
import xyz.fenvaria.messenger.shared.util.billing.BillingManager;
import xyz.fenvaria.messenger.view.preference.QuickComposeFavoriteUserPreference;

// Runs one of several deferred calls, chosen by opcode, with up to four captured values.
public final class DispatchRunnable2 implements Runnable {
    /**
     * The four payload slots are typed Object, and what each one holds depends on the opcode and
     * on which constructor filled it.
     */
    public final Object fourth;
    /**
     * Picks the branch in run(): the values 0 to 28 have their own case, and any other value falls
     * to the default branch.
     */
    public final int opcode;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Stores each argument in the field of the same name, with the opcode supplied by the caller.
     */
    public DispatchRunnable2(Object first, Object second, Object third, Object fourth, int typeUid) {
        this.opcode = typeUid;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the trailing String in second and moves the second and third arguments into third and
     * fourth; for example (m, a, b, s, 0) gives first=m, second=s, third=a, fourth=b.
     */
    public DispatchRunnable2(Object first, Object second, Object third, String fourth, int type0) {
        this.opcode = type0;
        this.first = first;
        this.third = second;
        this.fourth = third;
        this.second = fourth;
    }

    /**
     * Swaps the middle pair: the String argument goes to second and the second argument goes to
     * third, while first and fourth keep their places.
     */
    public DispatchRunnable2(Object first, Object second, String third, Object fourth, int type1) {
        this.opcode = type1;
        this.first = first;
        this.third = second;
        this.second = third;
        this.fourth = fourth;
    }

    /**
     * The opcode sits fourth in the parameter list, between the two strings and the last value;
     * action and category fill second and third.
     */
    public DispatchRunnable2(Object first, String action, String category, int type2, Object fourth) {
        this.opcode = type2;
        this.first = first;
        this.fourth = fourth;
        this.second = action;
        this.third = category;
    }

    /**
     * Fixes opcode 9, the image-view branch in run(), and takes the String first in the parameter
     * list although it is stored in second.
     */
    public DispatchRunnable2(String second, com.applovin.impl.sdk.l first, ImageView third, Uri fourth) {
        this.opcode = 9;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes opcode 1, so run() hands the two strings, the page and the dialog to
     * AccountPasswordPage.handlePasswordCheck in that order.
     */
    public DispatchRunnable2(String second, String third, AccountPasswordPage first, ProgressDialog fourth) {
        this.opcode = 1;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // The fields are read into locals once, and each case then casts them to its own types.
        int opcode = this.opcode;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case passes the fields in the order its target expects, which is not always first
        // to fourth; for example, case 3 passes third before second and case 21 passes fourth
        // before second.
        switch (opcode) {
            case 0:
                APSNetworkManager.a((APSNetworkManager) first, (String) second, (String) third, (String) fourth);
                return;
            case 1:
                AccountPasswordPage.handlePasswordCheck((String) second, (String) third, (AccountPasswordPage) first, (ProgressDialog) fourth);
                return;
            case 2:
                Ba.c((Ba) first, (J2) second, (com.ironsource.d3) third, (Long) fourth);
                return;
            case 3:
                BillingManager.queryProductDetails((BillingManager) first, (List) third, (String) second, (ProductDetailsResponseListener) fourth);
                return;
            case 4:
                ContactSettingsFragment.updatePreference((ContactSettingsFragment) first, (Handler) third, (Preference) fourth, (String) second);
                return;
            case 5: {
                EventScheduler scheduler = (EventScheduler) first;
                EventFilter eventFilter = (EventFilter) second;
                String str = eventFilter.backendName;
                ScheduleCallback callback = (ScheduleCallback) third;
                EventMetadata eventMetadata = (EventMetadata) fourth;

                Logger logger = EventScheduler.LOGGER;
                try {
                    // A backend name missing from the map does not throw: it is logged and
                    // reported to the callback as an IllegalArgumentException, and nothing is
                    // submitted; for example, backendName "x" yields the message Transport backend
                    // 'x' is not registered.
                    TransportBackend backend = scheduler.backends.get(str);
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", new Object[]{str});
                        logger.warning(format);
                        callback.onScheduled(new IllegalArgumentException(format));
                        return;
                    }
                    // The backend must be a DecoratingBackend, and the submitted IndexedTask
                    // carries the decorated metadata rather than the original; the callback
                    // receives null only after submit returns.
                    scheduler.taskRunner.submit(new IndexedTask(5, scheduler, eventFilter, ((DecoratingBackend) backend).decorate(eventMetadata)));
                    callback.onScheduled(null);
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onScheduled(e);
                }
                return;
            }
            case 6: {
                ArrayList arrayList = (ArrayList) first;
                List list = (List) second;
                ListPresenter presenter = (ListPresenter) third;
                ListItem item = (ListItem) fourth;

                // A linear search by reference (==) for the holder whose item is the given item.
                // The first hit wins, and match stays null when there is none; for items [p, q, r]
                // and item q, the loop stops with i3 at 2 and match set to the holder at index 1.
                int size = arrayList.size();
                int i3 = 0;
                Object match;
                while (true) {
                    if (i3 >= size) {
                        match = null;
                        break;
                    } else {
                        match = arrayList.get(i3);
                        i3++;
                        if (((ItemHolder) match).item == item) {
                            break;
                        }
                    }
                }
                // The holder is then looked up in the second list with List.indexOf, which
                // compares with equals, and that position is the one scrolled to.
                int indexOf = list.indexOf((ListEntry) match);

                LinearLayoutManager linearLayoutManager = presenter.layoutManager;
                // With no layout manager attached, the scroll is skipped, but the item is still
                // selected and pendingItem is cleared.
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(indexOf, 0);
                }
                presenter.select(item);
                presenter.pendingItem = null;
                return;
            }
            case 7:
                EventServiceImpl.b((EventServiceImpl) first, (String) second, (Map) third, (Map) fourth);
                return;
            case 8: {
                ItemCache cache = (ItemCache) first;
                ArrayList arrayList2 = (ArrayList) second;
                Context context = (Context) third;
                CompletionCallback completionCallback = (CompletionCallback) fourth;

                // items and pendingItems must actually be ArrayLists for these casts to succeed;
                // the loaded list replaces the contents of items instead of merging with them.
                ArrayList arrayList3 = (ArrayList) cache.items;
                arrayList3.clear();
                arrayList3.addAll(arrayList2);
                cache.loading = false;
                cache.loaded = true;
                ArrayList arrayList4 = (ArrayList) cache.pendingItems;
                // Items queued in pendingItems are appended after the loaded ones; for example,
                // loaded [a, b] plus pending [c] gives [a, b, c]. The combined list goes to a
                // background ContextTask, and pendingItems is emptied only after that task is
                // queued.
                if (!arrayList4.isEmpty()) {
                    arrayList3.addAll(arrayList4);
                    List merged = CollectionsKt.Z(arrayList3);
                    BackgroundExecutor.EXECUTOR.execute(new ContextTask(0, context, merged));
                    arrayList4.clear();
                }
                // The completion callback runs on both paths, whether or not there were pending
                // items.
                completionCallback.invoke();
                return;
            }
            case 9:
                ImageViewUtils.c((String) second, (com.applovin.impl.sdk.l) first, (ImageView) third, (Uri) fourth);
                return;
            case 10:
                InMobiSdk.a((Context) first, (String) second, (JSONObject) third, (SdkInitializationListener) fourth);
                return;
            case 11:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) first, (JSONObject) third, (NativeAdSmashListener) fourth, (String) second);
                return;
            case 12:
                LevelPlayNativeAd.b((LevelPlayNativeAd) first, (AdapterNativeAdData) second, (AdapterNativeAdViewBinder) third, (AdInfo) fourth);
                return;
            case 13: {
                final List<String> productIds = (List) first;
                final String productType = (String) second;
                final BillingHelper billingHelper = (BillingHelper) third;
                final ProductDetailsResponseListener productDetailsResponseListener = (ProductDetailsResponseListener) fourth;
                // One Product is built per id, all with the same productType and in the order of
                // productIds; the async query reports back through a MultiCallback built with the
                // helper and the listener.
                ArrayList products = BooleanUnboxer.newArrayList(productIds);
                for (String productId : productIds) {
                    QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
                    products.add(product);
                }
                QueryProductDetailsParams build = QueryProductDetailsParams.newBuilder().setProductList(products).build();
                billingHelper.billingClient.queryProductDetailsAsync(build, new MultiCallback(28, billingHelper, productDetailsResponseListener));
                return;
            }
            case 14:
                MaxFullscreenAdImpl.r((MaxFullscreenAdImpl) first, (Activity) second, (Context) third, (com.applovin.impl.i) fourth);
                return;
            case 15:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) first, (String) second, (String) third, (Activity) fourth);
                return;
            case 16:
                MediationServiceImpl.d((MediationServiceImpl) first, (com.applovin.impl.g3) second, (Long) third, (MaxAdListener) fourth);
                return;
            case 17:
                MessageListFragment.showConversation((MessageListFragment) first, (Conversation) second, (Context) third, (View) fourth);
                return;
            case 18:
                QuickComposeFavoriteUserPreference.addRecipient((RecipientEditTextView) first, (String) second, (String) third, (String) fourth);
                return;
            case 19:
                QuickSharePage.shareMessage((QuickSharePage) first, (String) second, (String) third, (String) fourth);
                return;
            case 20: {
                List list3 = (List) first;
                WorkId workId = (WorkId) second;
                WorkConfiguration configuration = (WorkConfiguration) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;
                // Every scheduler in the list cancels workId.id before WorkSchedulers.schedule
                // runs with that same list, so cancellation always comes before rescheduling.
                for (WorkScheduler scheduler : (List<WorkScheduler>) list3) {
                    scheduler.cancel(workId.id);
                }
                WorkSchedulers.schedule(configuration, workDatabase, list3);
                return;
            }
            case 21:
                ShareSender.sendToConversation((ShareSender) first, (Conversation) fourth, (String) second, (String) third);
                return;
            case 22:
                UserMetadata.c((UserMetadata) first, (String) second, (Map) third, (List) fourth);
                return;
            case 23:
                Va.f((Sc) first, (LevelPlayReward) third, (String) second, (V0.a) fourth);
                return;
            case 24: {
                com.applovin.impl.privacy.cmp.a cmpManager = (com.applovin.impl.privacy.cmp.a) first;
                FormError formError = (FormError) second;
                com.applovin.impl.m0 flowState = (com.applovin.impl.m0) third;
                com.applovin.impl.privacy.cmp.a.a_2 formListener = (com.applovin.impl.privacy.cmp.a.a_2) fourth;

                // The target takes its arguments in a different order from the fields: flow state
                // and form listener first, then the manager and the form error.
                com.applovin.impl.privacy.cmp.a.f(flowState, formListener, cmpManager, formError);
                return;
            }
            case 25:
                AFj1rSDK.c((AFj1rSDK) first, (Context) second, (Runnable) third, (AFd1zSDK) fourth);
                return;
            case 26:
                com.chartboost.sdk.impl.d.a((Ad) first, (com.chartboost.sdk.impl.d) fourth, (String) second, (String) third);
                return;
            case 27:
                com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) first, (File) second, (com.applovin.impl.sdk.d.c) third, (com.applovin.impl.sdk.d.a) fourth);
                return;
            case 28:
                com.applovin.impl.g1.c((com.applovin.impl.g1) first, (AppLovinNativeAdImpl) second, (Activity) third, (Uri) fourth);
                return;
            default:
                // Reached by any opcode outside 0 to 28, negative values included, so an
                // unexpected opcode runs this call instead of failing.
                com.applovin.impl.g1.d((com.applovin.impl.g1) first, (com.applovin.impl.adview.a) second, (Activity) third, (Uri) fourth);
                return;
        }
    }

}
