package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import unnamed.UiEvent;
import unnamed.ViewLifecycleOwner;
import unnamed.ViewModelHolder;

/**
 * One click listener shared by several banner buttons; actionId picks the behaviour, and unknown
 * ids fall back to "Continue Without Accepting".
 */
public final class g implements View.OnClickListener {
    public final int b;
    public final n c;

    public g(n fragment, int actionId) {
        this.b = actionId;
        this.c = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.b;
        n fragment = this.c;
        // Cases 0 and the default do the same thing, as do 2 and 3, and 6 and 7, so several ids
        // can map to one action.
        switch (actionId) {
            case 0:
                {
                    com.lansano.otpublishers.headless.Internal.Helper.e companion = n.m;
                    fragment.h("Banner - Continue Without Accepting", true);
                    return;
                }
            // Allow All saves consent before either event is sent, then closes the banner.
            case 1:
                {
                    com.lansano.otpublishers.headless.Internal.Helper.e companion = n.m;
                    ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) fragment.d_3.getValue()).b
                            .saveConsent("Banner - Allow All");
                    // Two events follow each save: one specific to the action (3 for allow, 4 for
                    // reject) and a type 17 event carrying the same consent label in d.
                    UiEvent uiEvent = new UiEvent(3, 2);
                    com.lansano.otpublishers.headless.Internal.Event.a eventListener = fragment.e_2;
                    com.lansano.otpublishers.headless.cmp.ui.helper.i.h(uiEvent, eventListener);
                    UiEvent consentEvent = new UiEvent(17, 2);
                    consentEvent.d = "Banner - Allow All";
                    com.lansano.otpublishers.headless.cmp.ui.helper.i.h(consentEvent, fragment.e_2);
                    fragment.dismiss();
                    return;
                }
            case 2:
                {
                    com.lansano.otpublishers.headless.Internal.Helper.e companion = n.m;
                    fragment.i();
                    return;
                }
            case 3:
                {
                    com.lansano.otpublishers.headless.Internal.Helper.e companion = n.m;
                    fragment.i();
                    return;
                }
            // Opens the vendor list. Data is fetched only when both i0 checks pass; otherwise k()
            // is called instead.
            case 4:
                {
                    com.lansano.otpublishers.headless.Internal.Helper.e companion = n.m;
                    ViewModelHolder viewModelHolder = fragment.d_3;
                    Application application = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelHolder.getValue()).a_4;
                    if (com.moloco.sdk.internal.publisher.i0.V(application) && com.moloco.sdk.internal.publisher.i0.a_4) {
                        // Visibility 0 is View.VISIBLE, so the view stays shown while the vendor
                        // data loads.
                        fragment.g().b.setVisibility(0);
                        OTLogger.c("OTCMP", 3, "onShowVendorsClicked: Vendor list Data fetch triggered");
                        Context context = fragment.getContext();
                        // Without a context nothing is loaded, and the view made visible above is
                        // left as it is.
                        if (context != null) {
                            j screenState = j.SHOW_VENDOR_LIST;
                            // When the data arrives, renderListener calls the fragment's
                            // renderVendorListFragment to show the list.
                            com.moloco.sdk.internal.publisher.nativead.b renderCallback = new com.moloco.sdk.internal.publisher.nativead.b(0,
                                    fragment, n.class, "renderVendorListFragment", "renderVendorListFragment()V", 0, 26);
                            com.moloco.sdk.internal.ilrd.q renderListener = new com.moloco.sdk.internal.ilrd.q(fragment,
                                    "vendor list render", context, screenState, renderCallback);
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f loader = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f(context,
                                    7);
                            String key = com.moloco.sdk.internal.publisher.i0.b_3;
                            ViewLifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                            OTPublishersHeadlessSDK sdk = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelHolder.getValue()).b;
                            // The load is tied to the view's lifecycle owner, so it follows the
                            // fragment's view rather than the fragment itself.
                            loader.h(context, viewLifecycleOwner,
                                    new com.lansano.otpublishers.headless.cmp.api.e(loader, key, sdk, renderListener, 1));
                        }
                    } else {
                        fragment.k();
                    }
                    return;
                }
            // Reject All uses the same order as Allow All: save, action event 4, consent event 17,
            // then dismiss.
            case 5:
                {
                    com.lansano.otpublishers.headless.Internal.Helper.e companion = n.m;
                    ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) fragment.d_3.getValue()).b
                            .saveConsent("Banner - Reject All");
                    UiEvent uiEvent = new UiEvent(4, 2);
                    com.lansano.otpublishers.headless.Internal.Event.a eventListener = fragment.e_2;
                    com.lansano.otpublishers.headless.cmp.ui.helper.i.h(uiEvent, eventListener);
                    UiEvent consentEvent = new UiEvent(17, 2);
                    consentEvent.d = "Banner - Reject All";
                    com.lansano.otpublishers.headless.cmp.ui.helper.i.h(consentEvent, fragment.e_2);
                    fragment.dismiss();
                    return;
                }
            case 6:
                {
                    com.lansano.otpublishers.headless.Internal.Helper.e companion = n.m;
                    fragment.h("Banner - Close", true);
                    return;
                }
            case 7:
                {
                    com.lansano.otpublishers.headless.Internal.Helper.e companion = n.m;
                    fragment.h("Banner - Close", true);
                    return;
                }
            default:
                {
                    com.lansano.otpublishers.headless.Internal.Helper.e companion = n.m;
                    fragment.h("Banner - Continue Without Accepting", true);
                    return;
                }
        }
    }
}
