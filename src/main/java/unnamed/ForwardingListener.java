/*
 * Implements many single-method callback interfaces in one class. Each instance holds a target
 * object and a kind number, and each callback casts target to the type it expects and hands the
 * call on, mostly to a static helper of the target's class. Only c, invoke, onCloseButtonVisible,
 * onCommitContent and run look at kind; the other callbacks ignore it. An instance must therefore
 * be built with a target whose runtime type matches the callback that will fire, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.media3.common.Metadata;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.chartboost.sdk.view.FullscreenAdActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ironsource.B;
import com.ironsource.C;
import com.ironsource.E;
import com.ironsource.Ff;
import com.ironsource.I;
import com.ironsource.J2;
import com.ironsource.J5;
import com.torverel.ivorysdk.core.GooglePlayStoreModuleBridgeHelper;

import io.torverel.marketing.promo.ui.MarketingPromoDialogFragment;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import xyz.fenvaria.messenger.view.ImageKeyboardEditText;

/**
 * Shared callback that forwards to one of many targets; {@code kind} selects the behaviour
 * where one interface method serves several targets.
 */
public final class ForwardingListener implements ListenerEvent, ExoListenerEvent, FirebaseInstanceIdInternal.NewTokenListener, Continuation, ExoTimestampConverter, TimestampConverter, com.chartboost.sdk.impl.dl.b, InsetsListener, IoRunnable, PurchasesResponseListener, CommitContentListener, E, Ff.a, ThrowingRunnable, AcknowledgePurchaseResponseListener, CloseButtonListener, com.smaato.sdk.ng.vpaid.CloseButtonListener, ProductDetailsResponseListener {
    /**
     * Chooses the branch in the switching callbacks; a value with no case of its own falls to that
     * method's default branch.
     */
    public final int kind;
    /**
     * Object the callback forwards to, or for invoke the event payload; never reassigned after
     * construction.
     */
    public final Object target;

    public ForwardingListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public B a(final C c, final I i) {
        return J2.l((J2)this.target, c, i);
    }

    @Override
    public void a() {
        FullscreenAdActivity.a((com.chartboost.sdk.impl.l)this.target);
    }

    @Override
    public long c(final long n) {
        switch (this.kind) {
            default: {
                // Scales n by sampleRate / 1,000,000 and clamps to 0..totalSamples-1, so 500,000
                // at rate 44,100 gives 22,050. The product is formed before dividing, so it must
                // fit in a long.
                return ClampUtil.constrain(n * ((SeekMetadata)this.target).sampleRate / 1000000L, 0L, ((SeekMetadata)this.target).totalSamples - 1L);
            }
            case 14: {
                // Same formula and bounds as the default branch, clamped through
                // ChoiceUtils.constrain instead.
                return ChoiceUtils.constrain(n * ((SeekMetadata)this.target).sampleRate / 1000000L, 0L, ((SeekMetadata)this.target).totalSamples - 1L);
            }
        }
    }

    @Override
    public void cancel() {
        J5.b((ScheduledFuture)this.target);
    }

    @Override
    public void invoke(final Object o) {
        // The argument o is the listener being notified and target is the payload. Kinds 0, 2, 4,
        // 6 and 8 address PlayerListener; kinds 1, 3, 5, 7, 9 and the default address
        // ExoPlayerListener.
        switch (this.kind) {
            default: {
                ((ExoPlayerListener)o).onDeviceInfoChanged((ExoDeviceInfo)this.target);
                break;
            }
            case 9: {
                ((ExoPlayerListener)o).onMetadata((com.google.android.exoplayer2.metadata.Metadata)this.target);
                break;
            }
            case 8: {
                ((PlayerListener)o).onMetadata((Metadata)this.target);
                break;
            }
            case 7: {
                ((ExoPlayerListener)o).onMediaMetadataChanged(((ExoMetadataHolder)this.target).owner.mediaMetadata);
                break;
            }
            case 6: {
                ((PlayerListener)o).onMediaMetadataChanged(((MetadataHolder)this.target).owner.mediaMetadata);
                break;
            }
            case 5: {
                ((ExoPlayerListener)o).onCues((ExoCueGroupData)this.target);
                break;
            }
            case 4: {
                ((PlayerListener)o).onCues((CueGroupData)this.target);
                break;
            }
            case 3: {
                ((ExoPlayerListener)o).onTrackSelectionParametersChanged((ExoTrackSelectionParams)this.target);
                break;
            }
            case 2: {
                final TrackSelectionParams params = (TrackSelectionParams)this.target;
                final PlayerListener listener = (PlayerListener)o;
                // reading the field makes sure the player class is initialized first
                final int initFlag = PlayerImpl.initFlag;
                listener.onTrackSelectionParametersChanged(params);
                break;
            }
            case 1: {
                ((ExoPlayerListener)o).onMediaMetadataChanged((ExoMediaMetadataInfo)this.target);
                break;
            }
            case 0: {
                final MediaMetadataInfo metadata = (MediaMetadataInfo)this.target;
                final PlayerListener listener = (PlayerListener)o;
                // reading the field makes sure the player class is initialized first
                final int initFlag = PlayerImpl.initFlag;
                listener.onMediaMetadataChanged(metadata);
                break;
            }
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(final BillingResult billingResult) {
        // target must be the Purchase being acknowledged; it is used only in the log line.
        final Purchase purchase = (Purchase)this.target;
        // getClass only forces a NullPointerException on a null result. The response code is
        // otherwise ignored, so the acknowledgement is logged whatever it says.
        billingResult.getClass();
        Log.d("MM_BillingManager", "Purchase acknowledged " + purchase);
    }

    @Override
    public void onCloseButtonVisible() {
        switch (this.kind) {
            default: {
                com.smaato.sdk.ng.mraid.MRAIDView.i((com.smaato.sdk.ng.mraid.MRAIDView)this.target);
                break;
            }
            // Kind 27 targets the pubnative MRAIDView; every other kind targets the smaato one.
            case 27: {
                MRAIDView.k((MRAIDView)this.target);
                break;
            }
        }
    }

    @Override
    public boolean onCommitContent(final InputContentInfo contentInfo, final int flags, Bundle bundle) {
        switch (this.kind) {
            default: {
                // Turns an IME commit-content call into a content payload for the receiver. It
                // returns true only when performReceiveContent returns null.
                final ReceiverEditText receiver = (ReceiverEditText)this.target;
                final int sdkInt = Build.VERSION.SDK_INT;
                boolean b = false;
                // On API 25 and above with flag bit 0x1 set, permission is requested first. If
                // that fails, the method logs and returns false without delivering anything.
                if (sdkInt >= 25 && (flags & 0x1) != 0x0) {
                    try {
                        contentInfo.impl.requestPermission();
                    }
                    catch (Exception ex) {
                        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                        return false;
                    }
                    final Parcelable parcelable = (Parcelable)contentInfo.impl.getInputContentInfo();
                    // A non-null caller bundle is copied before the extra is added, so the
                    // caller's own bundle is not written to; null gets a fresh one.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    else {
                        bundle = new Bundle(bundle);
                    }
                    bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
                }
                final InputContentImpl content = contentInfo.impl;
                // The clip holds one item with the content URI, labelled with the content's
                // description; the link URI and extras go on the builder separately.
                final ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
                ContentInfoBuilder builder;
                // API 31 and above use the platform builder, while older releases fill the compat
                // builder's fields directly; both record source 2.
                if (sdkInt >= 31) {
                    builder = new PlatformContentInfoBuilder(clipData, 2);
                }
                else {
                    final CompatContentInfoBuilder compatBuilder = new CompatContentInfoBuilder(0);
                    builder = compatBuilder;
                    compatBuilder.clip = clipData;
                    compatBuilder.source = 2;
                }
                builder.setLinkUri(content.getLinkUri());
                builder.setExtras(bundle);
                if (ViewContentHelper.performReceiveContent(receiver, builder.build()) == null) {
                    b = true;
                }
                return b;
            }
            case 20: {
                // Kind 20 hands the whole call, including the original flags and bundle, to
                // ImageKeyboardEditText.a.
                return ImageKeyboardEditText.a((ImageKeyboardEditText)this.target, contentInfo, flags, bundle);
            }
        }
    }

    @Override
    public void onNewToken(final String s) {
        // Like the other non-switching callbacks, this ignores kind and only casts target and
        // forwards the arguments.
        FirebaseMessaging.c((FirebaseMessaging)this.target, s);
    }

    @Override
    public void onProductDetailsResponse(final BillingResult billingResult, final QueryProductDetailsResult queryProductDetailsResult) {
        MarketingPromoDialogFragment.g((MarketingPromoDialogFragment)this.target, billingResult, queryProductDetailsResult);
    }

    @Override
    public void onQueryPurchasesResponse(final BillingResult billingResult, final List list) {
        GooglePlayStoreModuleBridgeHelper.b((GooglePlayStoreModuleBridgeHelper)this.target, billingResult, list);
    }

    @Override
    public void run() throws IOException {
        switch (this.kind) {
            default: {
                final ResponseStartedNotifier notifier = (ResponseStartedNotifier)this.target;
                final DownloadTask2 request = notifier.request;
                // compareAndSet from 1 to 4 lets the notification fire only from state 1 and at
                // most once. In any other state run does nothing.
                if (request.state.compareAndSet(1, 4)) {
                    notifier.callback.onResponseStarted(request, request.responseInfo);
                    break;
                }
                break;
            }
            case 24: {
                ((ByteBufferUploadProvider)this.target).close();
                break;
            }
        }
    }

    @Override
    public WindowInsetsInfo t(final View view, final WindowInsetsInfo insets) {
        return FullscreenAdActivity.a((FullscreenAdActivity)this.target, view, insets);
    }

    @Override
    public Object then(final Task task) {
        return FirebaseRemoteConfig.e((Task)this.target, task);
    }
}
