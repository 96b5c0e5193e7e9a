// Stands in for the consent SDK's screen factory and text helper (Internal.Helper.e): creates the
// vendor list screen and joins a label with its state for a content description.
// Under the same name it also stands in for the shrinker-merged consent SDK accessibility helper (named Internal.Helper.e):
// whether a screen reader runs, and announcements; marking a title as a heading (TV vendor details);
// a(): the IAB illustration screen's styles with the app's theme laid over them.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.os.Bundle;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceFragment;
import android.app.Activity;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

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

    /** The accessibility manager while a screen reader runs, else null. */
    public static AccessibilityManager b(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() ? manager : null;
    }

    /** Whether a screen reader runs. */
    public static boolean G(Context context) {
        return b(context) != null;
    }

    /** Whether touch exploration (spoken feedback) is on. */
    public static boolean H(Context context) {
        return new ConsentLogger().getAccessibilityManager(context) != null;
    }

    /** Announces the text to the screen reader. */
    public static void o(Activity activity, String text) {
        if (b(activity) != null) {
            activity.getWindow().getDecorView().announceForAccessibility(text);
        }
    }

    public static void q(Activity activity, String text) {
        o(activity, text);
    }

    /** Marks the view as an accessibility heading, or not. */
    public static void p(TextView view, boolean heading) {
        ViewCompat.setAccessibilityHeading(view, heading);
    }

    /**
     * The IAB illustration screen's styles: those the app's theme sets win over the parsed ones.
     * Fonts come from the configuration when the texts are styled, so the font settings are not
     * needed here.
     */
    public static com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty a(
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty appTheme,
            com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty parsed,
            unnamed.FontSettings fonts) {
        if (appTheme == null || parsed == null) {
            return parsed;
        }
        if (appTheme.noToggleSdks != null) {
            parsed.noToggleSdks = appTheme.noToggleSdks;
        }
        if (appTheme.alwaysActiveGroups != null) {
            parsed.alwaysActiveGroups = appTheme.alwaysActiveGroups;
        }
        if (appTheme.pendingSdkConsent != null) {
            parsed.pendingSdkConsent = appTheme.pendingSdkConsent;
        }
        return parsed;
    }
}
