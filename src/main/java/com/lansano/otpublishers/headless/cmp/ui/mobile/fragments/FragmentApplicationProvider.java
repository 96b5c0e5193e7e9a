/*
 * Zero-argument function tied to a preference fragment whose result depends on the mode. Mode 0
 * returns the fragment itself. Any other mode builds an ApplicationViewModelFactory from the host
 * activity's Application, with 1 as its second argument.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.ApplicationViewModelFactory;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableLambdaBase;

public final class FragmentApplicationProvider extends ComposableLambdaBase implements Function0 {
    public final PreferenceFragment fragment;
    public final int mode;

    public FragmentApplicationProvider(PreferenceFragment fragment, int i) {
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
                // requireActivity throws IllegalStateException while the fragment is detached, so
                // invoke must run only after attachment.
                return new ApplicationViewModelFactory(Objects.requireNonNull(this.fragment.requireActivity().getApplication()), 1);
        }
    }
}
