// Stands in for the consent SDK's TV banner host callback: the banner reports its actions
// (11 accept all, 12 reject all, 13 close icon, 15 vendor list, 16 close text) and opening the
// preference centre.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public interface TvBannerCallback {
    void onNavigationEvent(int event);

    void onManagePreferences(boolean fromBanner);

    /**
     * The TV preference centre's actions (14 accept all, 21 reject all, 22 confirm choices, 23
     * back / leave, 17 and 18 list keys) reach the host on the same channel as the banner's.
     */
    default void onAction(int action) {
        onNavigationEvent(action);
    }
}
