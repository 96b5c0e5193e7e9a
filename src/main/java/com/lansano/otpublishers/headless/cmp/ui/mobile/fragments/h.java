/*
 * Runs one of three tasks that take a context, chosen by an id fixed at construction. Id 0 calls
 * i0.u with a null second argument, id 1 calls the OpenWrap initializer, and any other id calls
 * the shared-preference utility.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.content.Context;

import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl;
import com.pubmatic.sdk.common.utility.POBSharedPreferenceUtil;

public final class h implements Runnable {
    public final int b;
    public final Context c;

    public h(Context context, int taskId) {
        this.b = taskId;
        this.c = context;
    }

    @Override
    public final void run() {
        int taskId = this.b;
        Context context = this.c;
        switch (taskId) {
            case 0:
                {
                    com.lansano.otpublishers.headless.Internal.Helper.ConsentLogger companion = OTBannerFragment.helper;
                    com.moloco.sdk.internal.publisher.i0.u(context, null);
                    return;
                }
            case 1:
                OpenWrapSDKInitializerImpl.d(context);
                return;
            default:
                POBSharedPreferenceUtil.b(context);
                return;
        }
    }
}
