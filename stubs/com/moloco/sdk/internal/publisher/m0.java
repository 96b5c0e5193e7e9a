// Stands in for the shrinker-merged function reference (named com.moloco.sdk.internal.publisher.m0).
// Kind 15 is ConsentViewModel's "getConsentStatus": the SDK's local consent of an SDK id, -1
// without an SDK.
package com.moloco.sdk.internal.publisher;

import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ConsentViewModel;

import kotlin.jvm.functions.Function1;

public final class m0 implements Function1<Object, Object> {
    private final Object receiver;
    private final int kind;

    public m0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        // Only kind 15 works and other kinds throw, where a Kotlin function reference calls
        // whatever method it names.
        if (kind == 15) {
            ConsentViewModel viewModel = (ConsentViewModel) receiver;
            return viewModel.sdk == null ? -1 : viewModel.sdk.getConsentStatusForSDKId((String) argument);
        }
        throw new UnsupportedOperationException("function kind " + kind);
    }
}
