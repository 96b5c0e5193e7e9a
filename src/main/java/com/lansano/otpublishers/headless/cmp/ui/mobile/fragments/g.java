/*
 * Handles taps on the consent banner's buttons with one listener class, where an action id fixed
 * at construction chooses what a tap does. Some actions pass a label to the fragment's
 * handleConsent, and some open the screen rendered by renderCmpPcFragment. The allow-all and
 * reject-all actions save consent themselves, send two UI events and dismiss the banner. The
 * vendor-list action either shows the list at once or first starts an asynchronous data fetch,
 * handing it a callback that wraps showVendorList.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import unnamed.UiEvent;
import androidx.lifecycle.LifecycleOwner;

import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler;
import com.lansano.otpublishers.headless.Internal.Helper.ConsentLogger;
import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.BannerViewModel;

import kotlin.Lazy;

public final class g implements View.OnClickListener {
    /**
     * Action id. Ids 0 to 7 have their own cases, and any other value falls to the default, which
     * behaves like 0.
     */
    public final int b;
    public final OTBannerFragment c;

    public g(OTBannerFragment fragment, int actionId) {
        this.b = actionId;
        this.c = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.b;
        OTBannerFragment fragment = this.c;
        switch (actionId) {
            case 0:
                {
                    ConsentLogger companion = OTBannerFragment.helper;
                    fragment.handleConsent("Banner - Continue Without Accepting", true);
                    return;
                }
            case 1:
                {
                    ConsentLogger companion = OTBannerFragment.helper;
                    // Saving comes first, so consent is stored before the events go out and before
                    // the fragment is dismissed.
                    fragment.getViewModelLazy().getValue().sdk
                            .saveConsent("Banner - Allow All");
                    UiEvent uiEvent = new UiEvent(3, 2);
                    UiEventHandler eventListener = fragment.getEventHandler();
                    fragment.getUiHelper().sendUiEvent(uiEvent, eventListener);
                    // The second event carries the same label as the save call in its d field.
                    // Allow-all and reject-all reports therefore differ only in the first event's
                    // code and this label.
                    UiEvent consentEvent = new UiEvent(17, 2);
                    consentEvent.d = "Banner - Allow All";
                    fragment.getUiHelper().sendUiEvent(consentEvent, fragment.getEventHandler());
                    fragment.dismiss();
                    return;
                }
            // Ids 2 and 3 open the same screen, just as 6 and 7 both close with the same label.
            case 2:
                {
                    ConsentLogger companion = OTBannerFragment.helper;
                    fragment.renderCmpPcFragment();
                    return;
                }
            case 3:
                {
                    ConsentLogger companion = OTBannerFragment.helper;
                    fragment.renderCmpPcFragment();
                    return;
                }
            case 4:
                {
                    ConsentLogger companion = OTBannerFragment.helper;
                    Lazy<BannerViewModel> viewModelHolder = fragment.getViewModelLazy();
                    Application application = viewModelHolder.getValue().getApplication();
                    // The fetch path runs only when both the check on the application and the
                    // static flag hold. Otherwise showVendorList is called directly, with no
                    // loading indicator shown.
                    if (com.moloco.sdk.internal.publisher.i0.V(application) && com.moloco.sdk.internal.publisher.i0.a_4) {
                        // The indicator is made visible before the context check, so if the
                        // fragment has no context the indicator stays shown and no fetch starts.
                        fragment.getBinding().loadingIndicator.setVisibility(0);
                        OTLogger.c("OTCMP", 3, "onShowVendorsClicked: Vendor list Data fetch triggered");
                        Context context = fragment.getContext();
                        if (context != null) {
                            ScreenState screenState = ScreenState.SHOW_VENDOR_LIST;
                            // This wraps a reference to showVendorList and is handed, together
                            // with SHOW_VENDOR_LIST and the context, to the render listener, which
                            // the fetch callback then receives.
                            com.moloco.sdk.internal.publisher.nativead.b renderCallback = new com.moloco.sdk.internal.publisher.nativead.b(0,
                                    fragment, OTBannerFragment.class, "showVendorList", "showVendorList()V", 0, 26);
                            com.moloco.sdk.internal.ilrd.q renderListener = new com.moloco.sdk.internal.ilrd.q(fragment,
                                    "vendor list render", context, screenState, renderCallback);
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f loader = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f(context,
                                    7);
                            String key = com.moloco.sdk.internal.publisher.i0.b_3;
                            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                            OTPublishersHeadlessSDK sdk = viewModelHolder.getValue().sdk;
                            // The fetch is tied to the fragment's view lifecycle owner. Its
                            // callback gets the loader, the key, the SDK and the render listener,
                            // so the result can be passed on to rendering.
                            loader.h(context, viewLifecycleOwner,
                                    new com.lansano.otpublishers.headless.cmp.api.PcDataFetchCallback(loader, key, sdk, renderListener, 1));
                        }
                    } else {
                        fragment.showVendorList();
                    }
                    return;
                }
            case 5:
                {
                    ConsentLogger companion = OTBannerFragment.helper;
                    fragment.getViewModelLazy().getValue().sdk
                            .saveConsent("Banner - Reject All");
                    UiEvent uiEvent = new UiEvent(4, 2);
                    UiEventHandler eventListener = fragment.getEventHandler();
                    fragment.getUiHelper().sendUiEvent(uiEvent, eventListener);
                    UiEvent consentEvent = new UiEvent(17, 2);
                    consentEvent.d = "Banner - Reject All";
                    fragment.getUiHelper().sendUiEvent(consentEvent, fragment.getEventHandler());
                    fragment.dismiss();
                    return;
                }
            case 6:
                {
                    ConsentLogger companion = OTBannerFragment.helper;
                    fragment.handleConsent("Banner - Close", true);
                    return;
                }
            case 7:
                {
                    ConsentLogger companion = OTBannerFragment.helper;
                    fragment.handleConsent("Banner - Close", true);
                    return;
                }
            default:
                {
                    ConsentLogger companion = OTBannerFragment.helper;
                    fragment.handleConsent("Banner - Continue Without Accepting", true);
                    return;
                }
        }
    }
}
