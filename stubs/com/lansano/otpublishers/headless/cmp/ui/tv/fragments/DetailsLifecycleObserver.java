// Stands in for the consent SDK's TV details-pane observer: once the details pane resumes while a
// focus refresh is pending, focus goes into the pane; the observer then stops.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DetailsLifecycleObserver implements LifecycleEventObserver {
    public final PreferenceCenterTvFragment fragment;
    public final int kind;

    public DetailsLifecycleObserver(PreferenceCenterTvFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        DetailsFragment details = fragment.getDetailsFragment();
        if (fragment.getPendingFocusRefresh() && details != null && details.getView() != null) {
            details.requestDefaultFocus();
        }
    }
}
