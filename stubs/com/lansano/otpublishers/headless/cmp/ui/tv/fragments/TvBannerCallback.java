// Stands in for the consent SDK's TV banner host callback: the banner reports its actions
// (11 accept all, 12 reject all, 13 close icon, 15 vendor list, 16 close text) and opening the
// preference centre.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public interface TvBannerCallback {
    void onNavigationEvent(int event);

    void onManagePreferences(boolean fromBanner);

    // The host's bottom sheet as the dialogs' show listener sets it up (the host is a fragment).
    unnamed.ThemeConfig getBottomSheetDialog();

    void setBottomSheetDialog(unnamed.ThemeConfig dialog);

    void attachDialog(unnamed.ThemeConfig dialog);

    android.widget.FrameLayout getLayout();

    void setLayout(android.widget.FrameLayout layout);

    com.google.android.material.bottomsheet.BottomSheetBehavior<?> getBehavior();

    void setBehavior(com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior);

    androidx.fragment.app.FragmentActivity getActivity();

    androidx.fragment.app.FragmentActivity requireActivity();
}
