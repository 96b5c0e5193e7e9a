/*
 * Zero-argument function tied to a banner fragment. Mode 0 returns the fragment. Any other mode
 * builds a ConfiguredViewModelFactory from the host activity's Application and the object returned
 * by the fragment's getSdk.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ConfiguredViewModelFactory;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableLambdaBase;

public final class FragmentViewModelFactory extends ComposableLambdaBase implements Function0 {
    public final OTBannerFragment fragment;
    public final int mode;

    public FragmentViewModelFactory(OTBannerFragment fragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.fragment;
            default:
                // Valid only while the fragment is attached, because requireActivity throws
                // IllegalStateException otherwise. A null Application raises NullPointerException
                // through requireNonNull.
                return new ConfiguredViewModelFactory(Objects.requireNonNull(this.fragment.requireActivity().getApplication()), this.fragment.getSdk());
        }
    }
}
