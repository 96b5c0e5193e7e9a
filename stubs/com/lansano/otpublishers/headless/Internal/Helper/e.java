// Stands in for the consent SDK's screen factory and text helper (Internal.Helper.e): creates the
// vendor list screen and joins a label with its state for a content description.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.os.Bundle;

import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceFragment;

public final class e {
    private e() {}

    /** A new vendor list screen that sends its UI events to the given sender. */
    public static PreferenceFragment g(com.lansano.otpublishers.headless.Internal.Event.a eventSender, OTConfiguration configuration) {
        PreferenceFragment fragment = new PreferenceFragment();
        Bundle arguments = new Bundle();
        arguments.putString("FRAGMENT_TAG", "OT_VENDOR_LIST");
        fragment.setArguments(arguments);
        fragment.eventSender = eventSender;
        fragment.otConfiguration = configuration;
        return fragment;
    }

    /** "label. suffix", or the label alone when there is no suffix. */
    public static String h(String label, String suffix) {
        String text = label == null ? "" : label;
        return suffix == null || suffix.length() == 0 ? text : text + ". " + suffix;
    }
}
