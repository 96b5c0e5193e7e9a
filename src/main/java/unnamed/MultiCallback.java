/*
 * One class implements many unrelated listener, callback and continuation interfaces. The int kind
 * fixed at construction picks which branch a shared method runs, and target and arg hold the two
 * captured values that the branch casts to its own types. Most callbacks forward to a static
 * helper on the target's class, passing both captured values and the callback's arguments. Others
 * do the work inline: building per-format entry lists for a group of formats, filling pending
 * slots on a listener from a load event, merging billing query results into a store, and reading a
 * byte channel and reporting each read to an executor.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.net.http.UrlResponseInfo;
import android.util.Log;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.torverel.ivorysdk.core.GooglePlayStoreModuleBridgeHelper;
import com.torverel.ivorysdk.core.Ivory_Java;

import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.api.SDKConfigAPiClient;

import xyz.fenvaria.messenger.shared.util.billing.BillingManager;

/**
 * An instance must be handed only to the interface whose method its kind serves, because every
 * other method casts target and arg to unrelated types and would fail with ClassCastException.
 */
public final class MultiCallback implements bz0, ApsAsyncUtil.ApsReturnRunnable, ApsInitializationListener, ks4, ConsumeResponseListener, ProductDetailsResponseListener, Continuation, za3, cb3, bb3, ab3, gd0, cc1, dc1, OnUserEarnedRewardListener, PurchasesResponseListener, SDKConfigAPiClient.AtomConfigListener, Ivory_Java.RemovableListener, s03 {
    /**
     * Only methods that switch on it read it; single-behavior methods such as run, a and b ignore
     * it.
     */
    public final int kind;
    /**
     * Cast separately in each branch; in the run_2 default it is a String passed as the second
     * argument, while arg is the Context.
     */
    public final Object target;
    public final Object arg;

    /**
     * Nothing is checked here, so a type mismatch shows up only when a callback casts the values.
     */
    public MultiCallback(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
    
    /**
     * Kind 29 reaches the default branch of onQueryPurchasesResponse, which reads arg as a List of
     * earlier purchases; the long argument is not stored.
     */
    public MultiCallback(pf3 store, long j, List list) {
        this.kind = 29;
        this.target = store;
        this.arg = list;
    }

    @Override
    public final void a(Object obj, n42 flags) {
        // obj must be a q9 that is also a jo3; the new iw6 combines the incoming flags with the
        // owner's f field.
        e61 owner = (e61) this.target;
        yg4 event = (yg4) this.arg;
        q9 listener = (q9) obj;
        iw6 details = new iw6(flags, owner.f);
        ((jo3) listener).d(event, details);
    }

    @Override
    public final void b(Object obj, o42 flags) {
        // Same as a, but for the f61, zg4 and r9/ko3 types, with a qs8 built from flags and the
        // owner's f.
        f61 owner = (f61) this.target;
        zg4 event = (zg4) this.arg;
        r9 listener = (r9) obj;
        qs8 details = new qs8(flags, owner.f);
        ((ko3) listener).d(event, details);
    }

    @Override
    public final tu4 c(int i, z56 group, int[] supports) {
        wb1 params = (wb1) this.target;
        // Kind 16 caps formats by pixel count; any other kind just wraps each format with the
        // captured String.
        switch (this.kind) {
            case 16: {
                // arg holds one support value per group, indexed by the group index i.
                int trackSupport = ((int[]) this.arg)[i];
                int maxWidth = params.e;
                int maxHeight = params.f;
                boolean allowRotation = params.g;
                int maxPixels;
                // If either limit is unbounded, no cap is computed and every format later counts
                // as within the limit.
                if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < group.a; index++) {
                        androidx.media3.common.b format = group.d[index];
                        int width = format.s;
                        int height = format.t;
                        // Formats with an unknown or zero side do not take part in finding the
                        // cap.
                        if (width > 0 && height > 0) {
                            int targetWidth;
                            int targetHeight;
                            // swap the limits when the track and the limits differ in orientation
                            if (allowRotation && (width > height) != (maxWidth > maxHeight)) {
                                // Example: with rotation allowed, a 1080x1920 track under
                                // 1920x1080 limits gets a target 1080 wide and 1920 high.
                                targetHeight = maxWidth;
                                targetWidth = maxHeight;
                            } else {
                                targetWidth = maxWidth;
                                targetHeight = maxHeight;
                            }
                            // Cross-multiplying compares aspect ratios without division:
                            // width*targetHeight >= height*targetWidth means the track is at least
                            // as wide as the target box, so the width limit binds and vh6.e
                            // derives the height.
                            int scaledByHeight = width * targetHeight;
                            int scaledByWidth = height * targetWidth;
                            Point size;
                            if (scaledByHeight >= scaledByWidth) {
                                size = new Point(targetWidth, vh6.e(scaledByWidth, width));
                            } else {
                                size = new Point(vh6.e(scaledByHeight, height), targetHeight);
                            }
                            int currentWidth = format.s;
                            int pixels = currentWidth * height;
                            // A format qualifies when each side reaches 98% of the fitted size,
                            // truncated to int, and the smallest qualifying pixel count becomes
                            // the cap; for a fitted 1280x720 the thresholds are 1254 and 705.
                            if (currentWidth >= ((int) (size.x * 0.98F)) && height >= ((int) (size.y * 0.98F)) && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                // Entries are added in format index order, and g() builds the result.
                gt2 builder = lt2.q();
                for (int index = 0; index < group.a; index++) {
                    androidx.media3.common.b format = group.d[index];
                    int width = format.s;
                    int height;
                    int pixels;
                    // A size of -1 on either side gives pixels -1, which is within the limit only
                    // when no cap was found.
                    if (width != -1 && (height = format.t) != -1) {
                        pixels = width * height;
                    } else {
                        pixels = -1;
                    }
                    boolean withinLimit = maxPixels == Integer.MAX_VALUE || (pixels != -1 && pixels <= maxPixels);
                    // Each entry gets the group index, the group, the format index, params, the
                    // format's own support from supports, the group's support and the cap flag.
                    builder.a(new hc1(i, group, index, params, supports[index], trackSupport, withinLimit));
                }
                return builder.g();
            }
            default: {
                String str = (String) this.arg;
                gt2 builder = lt2.q();
                for (int index = 0; index < group.a; index++) {
                    builder.a(new bc1(i, group, index, params, supports[index], str));
                }
                return builder.g();
            }
        }
    }

    @Override
    public final tu4 d(int i, y56 group, int[] supports) {
        vb1 params = (vb1) this.target;
        // Mirrors c for the vb1 and y56 types: kind 15 reads params j, k and l as the width limit,
        // height limit and rotation flag, and group.b and group.e as the format count and formats.
        switch (this.kind) {
            case 15: {
                int trackSupport = ((int[]) this.arg)[i];
                int maxWidth = params.j;
                int maxHeight = params.k;
                boolean allowRotation = params.l;
                int maxPixels;
                if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int index = 0; index < group.b; index++) {
                        t92 format = group.e[index];
                        int width = format.r;
                        int height = format.s;
                        if (width > 0 && height > 0) {
                            int targetWidth;
                            int targetHeight;
                            // swap the limits when the track and the limits differ in orientation
                            if (allowRotation && (width > height) != (maxWidth > maxHeight)) {
                                targetHeight = maxWidth;
                                targetWidth = maxHeight;
                            } else {
                                targetWidth = maxWidth;
                                targetHeight = maxHeight;
                            }
                            int scaledByHeight = width * targetHeight;
                            int scaledByWidth = height * targetWidth;
                            Point size;
                            if (scaledByHeight >= scaledByWidth) {
                                // yh6.f takes the place that vh6.e has in c; the 98% threshold and
                                // the choice of the smallest cap follow below.
                                size = new Point(targetWidth, yh6.f(scaledByWidth, width));
                            } else {
                                size = new Point(yh6.f(scaledByHeight, height), targetHeight);
                            }
                            int currentWidth = format.r;
                            int pixels = currentWidth * height;
                            if (currentWidth >= ((int) (size.x * 0.98F)) && height >= ((int) (size.y * 0.98F)) && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                gt2 builder = lt2.q();
                for (int index = 0; index < group.b; index++) {
                    t92 format = group.e[index];
                    int width = format.r;
                    int height;
                    int pixels;
                    if (width != -1 && (height = format.s) != -1) {
                        pixels = width * height;
                    } else {
                        pixels = -1;
                    }
                    // As in c, unknown sizes pass only when no cap exists, because the -1 check
                    // comes before the comparison.
                    boolean withinLimit = maxPixels == Integer.MAX_VALUE || (pixels != -1 && pixels <= maxPixels);
                    builder.a(new gc1(i, group, index, params, supports[index], trackSupport, withinLimit));
                }
                return builder.g();
            }
            default: {
                String str = (String) this.arg;
                gt2 builder = lt2.q();
                for (int index = 0; index < group.b; index++) {
                    // Any kind other than 15 wraps each format with the captured String.
                    builder.a(new ac1(i, group, index, params, supports[index], str));
                }
                return builder.g();
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        iw6 pending;
        // Kind 10 handles the q9/jo3 listener; every other kind handles r9/ko3 the same way.
        switch (this.kind) {
            case 10:
                o9 event = (o9) this.target;
                fo3 loadEvent = (fo3) this.arg;
                jo3 listener = (jo3) ((q9) obj);
                cp3 key = event.d;
                // Without a key, no pending entry is built and the listener is left unchanged.
                if (key != null) {
                    t92 format = (t92) loadEvent.d;
                    // The getClass calls act as null checks, throwing NullPointerException on a
                    // null format or key before the entry is built.
                    format.getClass();
                    // The id comes from the listener's own provider, applied to the event's scope
                    // and key.
                    ka1 idProvider = listener.b;
                    g06 scope = event.b;
                    key.getClass();
                    pending = new iw6(format, idProvider.b(scope, key), false, 13);
                } else {
                    return;
                }
                // The load event's type picks the slot: 0 and 2 both write o, 1 writes p, 3 writes
                // q, and any other type drops the entry.
                int type = loadEvent.a;
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            listener.o = pending;
                            return;
                        } else if (type == 3) {
                            listener.q = pending;
                            return;
                        } else {
                            return;
                        }
                    }
                    listener.p = pending;
                    return;
                }
                listener.o = pending;
                return;
            default:
                p9 otherEvent = (p9) this.target;
                fo3 otherLoadEvent = (fo3) this.arg;
                ko3 otherListener = (ko3) ((r9) obj);
                dp3 otherKey = otherEvent.d;
                qs8 otherPending;
                if (otherKey != null) {
                    androidx.media3.common.b format = (androidx.media3.common.b) otherLoadEvent.d;
                    format.getClass();
                    la1 idProvider = otherListener.b;
                    h06 scope = otherEvent.b;
                    otherKey.getClass();
                    // The id here comes from the provider's c method rather than b.
                    otherPending = new qs8(format, idProvider.c(scope, otherKey), false, 11);
                } else {
                    return;
                }
                // Same slot rule as kind 10: 0 and 2 write o, 1 writes p, 3 writes q.
                int otherType = otherLoadEvent.a;
                if (otherType != 0) {
                    if (otherType != 1) {
                        if (otherType == 2) {
                            otherListener.o = otherPending;
                            return;
                        } else if (otherType == 3) {
                            otherListener.q = otherPending;
                            return;
                        } else {
                            return;
                        }
                    }
                    otherListener.p = otherPending;
                    return;
                }
                otherListener.o = otherPending;
                return;
        }
    }

    @Override // com.torverel.ivorysdk.core.Ivory_Java.RemovableListener
    public final boolean invoke(String str, String str2) {
        // Returns the helper's boolean unchanged, with the captured binding and String placed
        // before the two incoming strings.
        return Ivory_Java.EventsBinding.a((Ivory_Java.EventsBinding) this.target, (String) this.arg, str, str2);
    }

    @Override // net.pubnative.lite.sdk.api.SDKConfigAPiClient.AtomConfigListener
    public final void onAtomValueFetched(Boolean bool) {
        // target must be the Application and arg the InitialisationListener; the fetched Boolean
        // is passed through as given.
        HyBid.a((Application) this.target, (HyBid.InitialisationListener) this.arg, bool);
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            // Ends the animator at once, then logs the cancellation at verbose level only when
            // s.H(2) returns true.
            case 14:
                Animator animator = (Animator) this.target;
                androidx.fragment.app.y operation = (androidx.fragment.app.y) this.arg;
                animator.end();
                if (androidx.fragment.app.s.H(2)) {
                    Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
                }
                return;
            default:
                j86 job = (j86) this.target;
                aw0 callback = (aw0) this.arg;
                // The job is cancelled before the callback runs, so the callback sees a job that
                // is already cancelled.
                job.cancel();
                callback.run();
                return;
        }
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        // arg is passed as a String ahead of the billing result and the string from the response.
        BillingManager.f((BillingManager) this.target, (String) this.arg, billingResult, str);
    }

    @Override // com.amazon.aps.ads.listeners.ApsInitializationListener
    public final void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
        Aps.b((ApsInitConfig) this.target, (ApsInitializationListener) this.arg, apsInitializationStatus);
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        switch (this.kind) {
            // Kinds 6, 22 and 24 forward to helpers with a listener, a List or an ArrayList as
            // arg; the default merges the results into a store itself.
            case 6:
                BillingManager.h((BillingManager) this.target, (ProductDetailsResponseListener) this.arg, billingResult, queryProductDetailsResult);
                return;
            case 22:
                GooglePlayStoreModuleBridgeHelper.d((GooglePlayStoreModuleBridgeHelper) this.target, (List) this.arg, billingResult, queryProductDetailsResult);
                return;
            case 24:
                GooglePlayStoreModuleBridgeHelper.c((GooglePlayStoreModuleBridgeHelper) this.target, (ArrayList) this.arg, billingResult, queryProductDetailsResult);
                return;
            default:
                pf3 store = (pf3) this.target;
                ProductDetailsResponseListener productDetailsResponseListener = (ProductDetailsResponseListener) this.arg;
                // The getClass calls throw NullPointerException on a null result before the store
                // is touched.
                billingResult.getClass();
                queryProductDetailsResult.getClass();
                Set set = store.f;
                List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                productDetailsList.getClass();
                // The details are added to store.f before the wrapped listener runs, so the
                // listener already sees them there; since f is a Set, entries it treats as equal
                // are kept once.
                set.addAll(productDetailsList);
                productDetailsResponseListener.onProductDetailsResponse(billingResult, queryProductDetailsResult);
                return;
        }
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        switch (this.kind) {
            case 23:
                // Kind 23 passes the captured BillingResult ahead of the one received now.
                GooglePlayStoreModuleBridgeHelper.j((GooglePlayStoreModuleBridgeHelper) this.target, (BillingResult) this.arg, billingResult, list);
                return;
            default:
                pf3 store = (pf3) this.target;
                List list2 = (List) this.arg;
                billingResult.getClass();
                list.getClass();
                System.currentTimeMillis();
                billingResult.getResponseCode();
                list.size();
                // Merged order puts the captured purchases first and the new ones after; with 2
                // captured and 3 new, store.a gets 5 entries, and a null captured list adds
                // nothing.
                ArrayList purchases = new ArrayList();
                if (list2 != null) {
                    purchases.addAll(list2);
                }
                purchases.addAll(list);
                billingResult.getResponseCode();
                // store.e is cleared before store.a runs, so store.a starts from an empty e rather
                // than adding to earlier contents.
                store.e.clear();
                store.a(purchases, false);
                return;
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            // Kind 20 goes to the Ad Manager adapter's helper and any other kind to the Google
            // adapter's; both pass the captured String along with the reward.
            case 20:
                GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.target, (String) this.arg, rewardItem);
                return;
            default:
                GoogleMediationAdapter.a((GoogleMediationAdapter) this.target, (String) this.arg, rewardItem);
                return;
        }
    }

    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable
    public final Object run_2() {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 returns jc.c's result for the captured URL.
                    return ((jc) this.target).c((URL) this.arg);
                case 1:
                    nd handler = (nd) this.target;
                    // Kind 1 converts the UrlResponseInfo with qd.b, reports it to the handler's
                    // listener along with handler.b, and returns null.
                    qd response = qd.b((UrlResponseInfo) this.arg);
                    handler.a.onResponseStarted(handler.b, response);
                    return null;
                default:
                    // Any other kind swaps the roles: arg is the Context and target the String.
                    return Aps.c((Context) this.arg, (String) this.target);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged, because run_2 declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void run() throws IOException {
        r03 request = (r03) this.target;
        ByteBuffer byteBuffer = (ByteBuffer) this.arg;
        // Performs one read of the request's channel into the captured buffer, then reports end of
        // stream or the read result on the request's executor.
        ReadableByteChannel readableByteChannel = request.n;
        // -1 marks end of stream, and a null channel is handled the same way.
        int i = -1;
        if (readableByteChannel != null) {
            // w is incremented before the read, so a read that throws IOException is still
            // counted.
            request.w++;
            i = readableByteChannel.read(byteBuffer);
        }
        o03 executor = request.a;
        if (i == -1) {
            ReadableByteChannel readableByteChannel2 = request.n;
            if (readableByteChannel2 != null) {
                // The channel is closed before the state check, so it is closed even when the
                // state is not 5.
                readableByteChannel2.close();
            }
            // compareAndSet(5, 7) lets only a caller that finds state 5 schedule fireDisconnect
            // and onSucceeded, so these run at most once per transition.
            if (request.f.compareAndSet(5, 7)) {
                request.c(new j03(request, 2), "fireDisconnect");
                xg6 info = request.o;
                executor.getClass();
                executor.c(new n03(executor, info, 1), "onSucceeded");
                return;
            }
            return;
        }
        xg6 info2 = request.o;
        executor.getClass();
        // Any count other than -1, zero included, reports onReadCompleted with the same buffer
        // through executor.b.
        executor.b(new md(7, executor, info2, byteBuffer), "onReadCompleted");
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kinds 7 and 8 forward to ConfigFetchHandler helpers with a Date or a HashMap; any other
        // kind passes the captured Task ahead of the one just completed.
        switch (this.kind) {
            case 7:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.target, (Date) this.arg, task);
            case 8:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.target, (HashMap) this.arg, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.target, (Task) this.arg, task);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast lets the original throwable pass unchanged; the return type only allows
        // callers to write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
