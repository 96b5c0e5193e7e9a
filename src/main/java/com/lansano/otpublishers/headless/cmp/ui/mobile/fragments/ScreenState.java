package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

/**
 * Which screen the consent UI should present next; NONE means nothing to show.
 */
public enum ScreenState {
    NONE,
    SHOW_PC,
    SHOW_VENDOR_LIST,
    SHOW_ERROR_DIALOG
}
