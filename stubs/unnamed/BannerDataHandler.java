// Stands in for the consent SDK's merged observer lambda that the banner (kind 4) attaches to its
// banner data: it shows the configured texts, links and buttons of OTBannerFragment's layout and
// gives each control its click listener (fragments.g with the banner's action ids).
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lansano.otpublishers.headless.cmp.ui.datamodels.BannerData;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.FragmentClickListener;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.OTBannerFragment;
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyButton;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem;
import com.lansano.otpublishers.headless.databinding.OtBannerContentViews;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds banner data to the banner fragment's views only when run with kind 4 and a BannerData
 * value; any other kind or value does nothing. Each text comes from the UI property first and the
 * banner data second, and a view with no text is hidden.
 */
public final class BannerDataHandler implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public BannerDataHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 4 && value instanceof BannerData) {
            bindBanner((OTBannerFragment) target, (BannerData) value);
        }
        return Unit.INSTANCE;
    }

    private static boolean empty(Object text) {
        return text == null || text.toString().length() == 0;
    }

    private static String first(Object preferred, String fallback) {
        return empty(preferred) ? fallback : preferred.toString();
    }

    private static void color(TextView view, Object color) {
        if (!empty(color)) {
            view.setTextColor(s1.b(Color.BLACK, color.toString()));
        }
    }

    /** Shows the text in the view, or hides the view when there is none. */
    private static void text(TextView view, String text, Object color) {
        if (empty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(text);
        color(view, color);
    }

    private static void button(TextView view, boolean shown, UiPropertyButton property, String text,
            String backgroundColor, String textColor, View.OnClickListener listener) {
        // The button shows only when its flag is set and some text exists. For example, an empty
        // property text and an empty fallback hide the button even when the flag is true.
        if (!shown || empty(first(property.text, text))) {
            view.setVisibility(View.GONE);
            return;
        }
        text(view, first(property.text, text), first(property.textColor, textColor));
        String background = first(property.backgroundColor, backgroundColor);
        if (!empty(background)) {
            view.setBackgroundColor(s1.b(Color.LTGRAY, background));
        }
        view.setOnClickListener(listener);
    }

    private static void bindBanner(OTBannerFragment fragment, BannerData data) {
        OtBannerContentViews views = fragment.getBinding().views;
        UiPropertyItem ui = data.getUiProperty();
        fragment.getBinding().loadingIndicator.setVisibility(View.GONE);
        String background = first(data.backgroundColor, ui.backgroundColor);
        if (!empty(background)) {
            views.container.setBackgroundColor(s1.b(Color.WHITE, background));
        }

        // Texts: title (shown per its visibility c), notice, the additional description where
        // the banner places it, and the IAB data-processing texts when IAB is on.
        h title = ui.getTitleProperty();
        text(views.bannerTitle, Integer.valueOf(View.GONE).equals(title.c) ? null : (String) title.h,
                first(title.f, data.textColor));
        views.smallBannerTopLayout.setVisibility(View.GONE);
        views.bannerLogo.setVisibility(View.GONE);
        h description = ui.getDescriptionProperty();
        text(views.alertNoticeText, (String) description.h, first(description.f, data.textColor));
        h additional = ui.getAdditionalDescriptionProperty();
        String placement = data.additionalDescPlacement == null ? "" : data.additionalDescPlacement;
        TextView additionalView = placement.equalsIgnoreCase("AfterTitle") ? views.additionalDescAfterTitle
                : placement.equalsIgnoreCase("AfterDPD") ? views.additionalDescAfterDpd : views.additionalDescAfterDesc;
        for (TextView view : new TextView[] {views.additionalDescAfterTitle, views.additionalDescAfterDpd, views.additionalDescAfterDesc}) {
            text(view, view == additionalView ? (String) additional.h : null, first(additional.f, data.textColor));
        }
        text(views.dpdTitle, data.isIabEnabled ? first(ui.getDpdTitleProperty().h, data.dpdTitle) : null, data.textColor);
        text(views.dpdDescription, data.isIabEnabled ? first(ui.getDpdDescriptionProperty().h, data.dpdDescription) : null,
                data.textColor);

        // Links: the privacy policy (opened in the browser) and, with IAB, the vendor list.
        h policy = (h) ui.policyLinkProperty.c;
        text(views.cookiePolicyLink, empty(ui.policyLinkProperty.d_3) ? null : first(policy.h, (String) ui.policyLinkProperty.e_2),
                first(policy.f, data.linksTextColor));
        views.cookiePolicyLink.setOnClickListener(new FragmentClickListener(0, fragment, ui));
        h vendorList = (h) ui.vendorListLinkProperty.c;
        text(views.showVendorsList, data.isIabEnabled ? (String) vendorList.h : null, first(vendorList.f, data.linksTextColor));
        views.showVendorsList.setOnClickListener(new g(fragment, 4));

        // Buttons: accept all (1), reject all (5), the preferences as a link (2) or a button (3).
        button(views.acceptButton, data.showAcceptButton, ui.getAcceptAllButtonProperty(), data.alertAllowCookiesText,
                data.buttonColor, data.buttonTextColor, new g(fragment, 1));
        button(views.rejectButton, data.showRejectAllButton, ui.getRejectAllButtonProperty(), data.rejectAllButtonText,
                data.buttonColor, data.buttonTextColor, new g(fragment, 5));
        UiPropertyButton preferences = ui.getShowPreferencesButtonProperty();
        String preferencesText = first(preferences.label, data.alertMoreInfoText);
        boolean asLink = data.settingsButtonDisplayLink;
        button(views.cookiesSetting, data.showCookieSettings && asLink, preferences, preferencesText,
                null, data.linksTextColor, new g(fragment, 2));
        button(views.cookiesSettingButton, data.showCookieSettings && !asLink, preferences, preferencesText,
                data.mpButtonColor, data.mpButtonTextColor, new g(fragment, 3));

        // Close: a text button when the banner has a close text (6), else the close icon (7) when
        // the configuration shows it.
        String closeText = first(ui.closeButtonProperty.text, ui.closeButtonProperty.button.text);
        views.closeBannerText.setVisibility(View.GONE);
        text(views.closeBannerButton, closeText, ui.closeButtonProperty.button.textColor);
        views.closeBannerButton.setOnClickListener(new g(fragment, 6));
        // The close icon appears only when there is no close text, and then it takes the
        // configured icon visibility.
        views.closeBanner.setVisibility(empty(closeText) ? ui.closeButtonProperty.closeIconVisibility : View.GONE);
        views.closeBanner.setContentDescription(ui.closeButtonProperty.closeIconProperty.label());
        views.closeBanner.setOnClickListener(new g(fragment, 7));
    }
}
