/*
 * Gives typed access to the views of the promo dialog layout. inflate creates the layout, can add
 * it to a parent, and hands the root to bind. bind can also take a root that was inflated
 * elsewhere. bind looks up every required view by id in a fixed order and builds the binding only
 * after all of them are found; the first id that is absent goes to missing. An instance holds view
 * references and nothing else, so its fields keep pointing at the same views for its whole life.
 */
package io.torverel.marketing.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.torverel.marketing.promo.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the mm_marketing_promo_dialog_fragment layout: its root and the views the marketing promo code fills.
 */
public final class MmMarketingPromoDialogFragmentBinding implements ViewBinding {

    /**
     * Typed as FrameLayout because bind casts the root to one; getRoot hands back this same
     * object.
     */
    private final FrameLayout rootView;

    /**
     * Every public field is non-null once an instance exists, because bind returns before reaching
     * the constructor when any lookup gives null.
     */
    public final LinearLayout bottomContentContainer;
    public final ImageView closeButton;
    public final LinearLayout contentContainer;
    public final LinearLayout featuresContainer;
    public final ImageView headerImage;
    public final TextView legalInfoText;
    public final TextView privacyPolicyText;
    public final FrameLayout promoButton;
    public final TextView promoButtonText;
    public final TextView promoPriceText;
    public final TextView promoTitleText;
    public final FrameLayout restoreButton;
    public final TextView restoreButtonText;
    public final TextView subtitleText;
    public final TextView termsAndPrivacyDivider;
    public final TextView termsOfServiceText;
    public final TextView titleText;

    /**
     * Private, so bind is the only way to create one. Most parameters share the type TextView, so
     * swapping two arguments in the call in bind still compiles but points a field at the wrong
     * view; keep that call in step with this parameter order.
     */
    private MmMarketingPromoDialogFragmentBinding(
            FrameLayout rootView,
            LinearLayout bottomContentContainer,
            ImageView closeButton,
            LinearLayout contentContainer,
            LinearLayout featuresContainer,
            ImageView headerImage,
            TextView legalInfoText,
            TextView privacyPolicyText,
            FrameLayout promoButton,
            TextView promoButtonText,
            TextView promoPriceText,
            TextView promoTitleText,
            FrameLayout restoreButton,
            TextView restoreButtonText,
            TextView subtitleText,
            TextView termsAndPrivacyDivider,
            TextView termsOfServiceText,
            TextView titleText) {
        this.rootView = rootView;
        this.bottomContentContainer = bottomContentContainer;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.featuresContainer = featuresContainer;
        this.headerImage = headerImage;
        this.legalInfoText = legalInfoText;
        this.privacyPolicyText = privacyPolicyText;
        this.promoButton = promoButton;
        this.promoButtonText = promoButtonText;
        this.promoPriceText = promoPriceText;
        this.promoTitleText = promoTitleText;
        this.restoreButton = restoreButton;
        this.restoreButtonText = restoreButtonText;
        this.subtitleText = subtitleText;
        this.termsAndPrivacyDivider = termsAndPrivacyDivider;
        this.termsOfServiceText = termsOfServiceText;
        this.titleText = titleText;
    }

    /**
     * Narrows the interface's View return type to FrameLayout, so callers get the layout root
     * without a cast.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to build LayoutParams
     * from and are dropped; the caller gives the root its layout parameters when it places it.
     */
    public static MmMarketingPromoDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so the root gets LayoutParams of
     * the parent's type, and the root is added by hand only when attachToParent is true. parent
     * must be non-null whenever attachToParent is true, since addView is called on it.
     */
    public static MmMarketingPromoDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mm_marketing_promo_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views below [rootView]; a missing view throws, naming its id. */
    public static MmMarketingPromoDialogFragmentBinding bind(View rootView) {
        // One variable is reused for every lookup so that each early return hands missing the id
        // of the lookup that just failed.
        int id;
        id = R.id.bottom_content_container;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
        // cast assumes the layout gives this id to a LinearLayout; a view of another type with
        // this id throws ClassCastException here.
        LinearLayout bottomContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomContentContainer == null) {
            // Checks stop at the first absent view, so only that one is reported: with
            // close_button and title_text both absent, the message names close_button.
            return missing(rootView, id);
        }

        id = R.id.close_button;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            return missing(rootView, id);
        }

        id = R.id.content_container;
        LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentContainer == null) {
            return missing(rootView, id);
        }

        id = R.id.features_container;
        LinearLayout featuresContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (featuresContainer == null) {
            return missing(rootView, id);
        }

        id = R.id.header_image;
        ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (headerImage == null) {
            return missing(rootView, id);
        }

        id = R.id.legal_info_text;
        TextView legalInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (legalInfoText == null) {
            return missing(rootView, id);
        }

        id = R.id.privacy_policy_text;
        TextView privacyPolicyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (privacyPolicyText == null) {
            return missing(rootView, id);
        }

        id = R.id.promo_button;
        FrameLayout promoButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (promoButton == null) {
            return missing(rootView, id);
        }

        id = R.id.promo_button_text;
        TextView promoButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (promoButtonText == null) {
            return missing(rootView, id);
        }

        id = R.id.promo_price_text;
        TextView promoPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (promoPriceText == null) {
            return missing(rootView, id);
        }

        id = R.id.promo_title_text;
        TextView promoTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (promoTitleText == null) {
            return missing(rootView, id);
        }

        id = R.id.restore_button;
        FrameLayout restoreButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (restoreButton == null) {
            return missing(rootView, id);
        }

        id = R.id.restore_button_text;
        TextView restoreButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (restoreButtonText == null) {
            return missing(rootView, id);
        }

        id = R.id.subtitle_text;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            return missing(rootView, id);
        }

        id = R.id.terms_and_privacy_divider;
        TextView termsAndPrivacyDivider = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (termsAndPrivacyDivider == null) {
            return missing(rootView, id);
        }

        id = R.id.terms_of_service_text;
        TextView termsOfServiceText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (termsOfServiceText == null) {
            return missing(rootView, id);
        }

        id = R.id.title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            return missing(rootView, id);
        }

        // The root is cast only here, after every child was found; a root that is not a
        // FrameLayout throws ClassCastException at this point.
        return new MmMarketingPromoDialogFragmentBinding((FrameLayout) rootView, bottomContentContainer, closeButton, contentContainer, featuresContainer, headerImage, legalInfoText, privacyPolicyText, promoButton, promoButtonText, promoPriceText, promoTitleText, restoreButton, restoreButtonText, subtitleText, termsAndPrivacyDivider, termsOfServiceText, titleText);
    }

    /**
     * Builds the message from getResourceName, which gives the full package:type/entry name rather
     * than the bare number, and passes it to BindingErrors.reportMissingView. If that call
     * returns, bind returns the null produced here.
     */
    private static MmMarketingPromoDialogFragmentBinding missing(View rootView, int id) {
        BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }
}
