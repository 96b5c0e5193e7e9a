// Stands in for the consent SDK's generated binding of the banner content (the views inside
// ot_banner_container of layout_ot_cmp_banner), in the order its bind function passes them.
package com.lansano.otpublishers.headless.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Unlike a generated binding, this holder neither implements ViewBinding nor offers getRoot or
 * bind; it only keeps the views passed in.
 */
public final class OtBannerContentViews {
    public final TextView alertNoticeText;
    public final TextView additionalDescAfterDesc;
    public final TextView additionalDescAfterDpd;
    public final TextView additionalDescAfterTitle;
    public final TextView dpdDescription;
    public final TextView dpdTitle;
    public final RelativeLayout container;
    public final ImageView bannerLogo;
    public final TextView bannerTitle;
    public final LinearLayout bannerTopLayout;
    public final Button acceptButton;
    public final Button rejectButton;
    public final LinearLayout buttonLayout;
    public final ImageView closeBanner;
    public final Button closeBannerButton;
    public final TextView closeBannerText;
    public final TextView cookiePolicyLink;
    public final TextView cookiesSetting;
    public final Button cookiesSettingButton;
    public final ScrollView scrollView;
    public final TextView showVendorsList;
    public final ImageView smallBannerLogo;
    public final TextView smallBannerTitle;
    public final RelativeLayout smallBannerTopLayout;

    public OtBannerContentViews(TextView alertNoticeText, TextView additionalDescAfterDesc, TextView additionalDescAfterDpd,
            TextView additionalDescAfterTitle, TextView dpdDescription, TextView dpdTitle, RelativeLayout container,
            ImageView bannerLogo, TextView bannerTitle, LinearLayout bannerTopLayout, Button acceptButton, Button rejectButton,
            LinearLayout buttonLayout, ImageView closeBanner, Button closeBannerButton, TextView closeBannerText,
            TextView cookiePolicyLink, TextView cookiesSetting, Button cookiesSettingButton, ScrollView scrollView,
            TextView showVendorsList, ImageView smallBannerLogo, TextView smallBannerTitle, RelativeLayout smallBannerTopLayout) {
        this.alertNoticeText = alertNoticeText;
        this.additionalDescAfterDesc = additionalDescAfterDesc;
        this.additionalDescAfterDpd = additionalDescAfterDpd;
        this.additionalDescAfterTitle = additionalDescAfterTitle;
        this.dpdDescription = dpdDescription;
        this.dpdTitle = dpdTitle;
        this.container = container;
        this.bannerLogo = bannerLogo;
        this.bannerTitle = bannerTitle;
        this.bannerTopLayout = bannerTopLayout;
        this.acceptButton = acceptButton;
        this.rejectButton = rejectButton;
        this.buttonLayout = buttonLayout;
        this.closeBanner = closeBanner;
        this.closeBannerButton = closeBannerButton;
        this.closeBannerText = closeBannerText;
        this.cookiePolicyLink = cookiePolicyLink;
        this.cookiesSetting = cookiesSetting;
        this.cookiesSettingButton = cookiesSettingButton;
        this.scrollView = scrollView;
        this.showVendorsList = showVendorsList;
        this.smallBannerLogo = smallBannerLogo;
        this.smallBannerTitle = smallBannerTitle;
        this.smallBannerTopLayout = smallBannerTopLayout;
    }
}
