// Stands in for the consent SDK's banner UI helpers: filling a configured property's empty values
// from the defaults, the legacy banner texts, the vendor list screen and spoken announcements.
package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceFragment;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.CloseButtonProperty;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem;
import com.moloco.sdk.internal.ilrd.q;
import com.moloco.sdk.internal.publisher.nativead.o;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

import unnamed.GlobalTheme;

public final class CmpUiUtils {
    private CmpUiUtils() {}

    private static boolean empty(Object value) {
        return value == null || (value instanceof String && ((String) value).length() == 0);
    }

    private static String fill(String value, String fallback) {
        return empty(value) ? fallback : value;
    }

    private static Object fill(Object value, Object fallback) {
        return empty(value) ? fallback : value;
    }

    public static void mergeTextProperty(h target, h defaults) {
        if (target == null || defaults == null) {
            return;
        }
        target.c = fill(target.c, defaults.c);
        target.d = fill(target.d, defaults.d);
        target.e_2 = fill(target.e_2, defaults.e_2);
        target.f = fill(target.f, defaults.f);
        target.g = fill(target.g, defaults.g);
        target.h = fill(target.h, defaults.h);
    }

    /** Also gives the link the theme's link colour when neither sets one. */
    public static void mergeLinkProperty(o target, o defaults, GlobalTheme theme) {
        if (target == null || defaults == null) {
            return;
        }
        if (target.c instanceof h && defaults.c instanceof h) {
            mergeTextProperty((h) target.c, (h) defaults.c);
        }
        target.d_3 = fill(target.d_3, defaults.d_3);
        target.e_2 = fill(target.e_2, defaults.e_2);
        target.f_2 = fill(target.f_2, defaults.f_2);
        if (theme != null && target.c instanceof h && empty(((h) target.c).f)) {
            ((h) target.c).f = theme.linkColor;
        }
    }

    public static void mergeButtonProperty(UiPropertyButton target, UiPropertyButton defaults) {
        if (target == null || defaults == null) {
            return;
        }
        target.text = fill(target.text, defaults.text);
        target.textColor = fill(target.textColor, defaults.textColor);
        target.backgroundColor = fill(target.backgroundColor, defaults.backgroundColor);
        target.borderColor = fill(target.borderColor, defaults.borderColor);
        target.borderWidth = fill(target.borderWidth, defaults.borderWidth);
        target.borderRadius = fill(target.borderRadius, defaults.borderRadius);
        target.showFlag = fill(target.showFlag, defaults.showFlag);
    }

    public static void mergeCloseButtonProperty(CloseButtonProperty target, CloseButtonProperty defaults) {
        if (target == null || defaults == null) {
            return;
        }
        target.color = fill(target.color, defaults.color);
        target.text = fill(target.text, defaults.text);
        mergeButtonProperty(target.button, defaults.button);
    }

    public static void mergeLogoProperty(UiPropertyItem.LogoProperty target, UiPropertyItem.LogoProperty defaults) {
        if (target == null || defaults == null) {
            return;
        }
        target.url = fill(target.url, defaults.url);
        target.ariaLabel = fill(target.ariaLabel, defaults.ariaLabel);
    }

    private static void legacyText(h property, String text) {
        if (property != null && empty(property.h) && !empty(text)) {
            property.h = text;
            property.g = "true";
        }
    }

    /** The legacy banner texts (title e, notice b, additional description d, logo c) fill the empty ones. */
    public static void applyLegacyTexts(q legacy, UiPropertyItem config) {
        legacyText(config.getTitleProperty(), legacy.e);
        legacyText(config.getDescriptionProperty(), legacy.b);
        legacyText(config.getAdditionalDescriptionProperty(), legacy.d);
        config.logoProperty.url = fill(config.logoProperty.url, legacy.c);
    }

    /** The vendor list screen, reporting to the app's UI event listener. */
    public static PreferenceFragment newVendorsListFragment(UiEventHandler eventHandler, OTConfiguration configuration) {
        PreferenceFragment fragment = new PreferenceFragment();
        fragment.eventHandler = eventHandler;
        fragment.otConfiguration = configuration;
        return fragment;
    }

    public static void announceForAccessibility(Context context, String text) {
        new ConsentLogger().announce(context, text);
    }
}
