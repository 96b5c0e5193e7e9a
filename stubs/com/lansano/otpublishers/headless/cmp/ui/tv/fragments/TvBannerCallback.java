// Stands in for the consent SDK's TV banner host callback: the banner reports its actions
// (11 accept all, 12 reject all, 13 close icon, 15 vendor list, 16 close text) and opening the
// preference centre.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public interface TvBannerCallback {
    void onNavigationEvent(int event);

    void onManagePreferences(boolean fromBanner);

    // The host's bottom sheet as the dialogs' show listener sets it up: the host is a bottom sheet
    // fragment, whose own dialog, sheet and behaviour these read.
    default unnamed.ThemeConfig getBottomSheetDialog() {
        return this instanceof androidx.fragment.app.DialogFragment
                ? (unnamed.ThemeConfig) ((androidx.fragment.app.DialogFragment) this).getDialog() : null;
    }

    default void setBottomSheetDialog(unnamed.ThemeConfig dialog) {
    }

    default void attachDialog(unnamed.ThemeConfig dialog) {
    }

    default android.widget.FrameLayout getLayout() {
        unnamed.ThemeConfig dialog = getBottomSheetDialog();
        return dialog == null ? null : dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
    }

    default void setLayout(android.widget.FrameLayout layout) {
    }

    default com.google.android.material.bottomsheet.BottomSheetBehavior<?> getBehavior() {
        android.widget.FrameLayout layout = getLayout();
        return layout == null ? null : com.google.android.material.bottomsheet.BottomSheetBehavior.from(layout);
    }

    default void setBehavior(com.google.android.material.bottomsheet.BottomSheetBehavior<?> behavior) {
    }

    default androidx.fragment.app.FragmentActivity getActivity() {
        return this instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) this).getActivity() : null;
    }

    default androidx.fragment.app.FragmentActivity requireActivity() {
        return ((androidx.fragment.app.Fragment) this).requireActivity();
    }

    /**
     * The TV preference centre's actions (14 accept all, 21 reject all, 22 confirm choices, 23
     * back / leave, 17 and 18 list keys) reach the host on the same channel as the banner's.
     */
    default void onAction(int action) {
        onNavigationEvent(action);
    }
}
