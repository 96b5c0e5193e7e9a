/*
 * Gives typed access to the views of the modal promo dialog layout: a FrameLayout root with two
 * image views, six text views, two frame layouts and a linear layout. inflate creates the layout
 * and passes the root to bind. bind looks up eleven ids in a fixed order and creates the binding
 * only when all of them are present. The first absent id goes to missing, and nothing after it is
 * looked up.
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
 * View binding of the mm_marketing_promo_modal_dialog_fragment layout: its root and the views the marketing promo code fills.
 */
public final class MmMarketingPromoModalDialogFragmentBinding implements ViewBinding {

    /**
     * Held as a FrameLayout, matching the cast in bind, and returned unchanged by getRoot.
     */
    private final FrameLayout rootView;

    /**
     * Non-null in every instance: bind reaches the constructor only after each of these views was
     * found.
     */
    public final LinearLayout buttonsContainer;
    public final ImageView closeButton;
    public final TextView disclaimerText;
    public final ImageView headerImage;
    public final TextView headerTitleText;
    /**
     * Each button is a FrameLayout, and its label is a separate TextView field that is looked up
     * on its own. A layout that drops either the button or its label fails the binding.
     */
    public final FrameLayout leftButton;
    public final TextView leftButtonText;
    public final FrameLayout rightButton;
    public final TextView rightButtonText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Private; the single call in bind must list its arguments in field order, because same-typed
     * ones, such as the six TextViews, can be swapped without a compile error.
     */
    private MmMarketingPromoModalDialogFragmentBinding(
            FrameLayout rootView,
            LinearLayout buttonsContainer,
            ImageView closeButton,
            TextView disclaimerText,
            ImageView headerImage,
            TextView headerTitleText,
            FrameLayout leftButton,
            TextView leftButtonText,
            FrameLayout rightButton,
            TextView rightButtonText,
            TextView subtitleText,
            TextView titleText) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.closeButton = closeButton;
        this.disclaimerText = disclaimerText;
        this.headerImage = headerImage;
        this.headerTitleText = headerTitleText;
        this.leftButton = leftButton;
        this.leftButtonText = leftButtonText;
        this.rightButton = rightButton;
        this.rightButtonText = rightButtonText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root's layout_ attributes are dropped, as nothing can turn them into
     * LayoutParams.
     */
    public static MmMarketingPromoModalDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added to it with addView
     * before bind runs.
     */
    public static MmMarketingPromoModalDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mm_marketing_promo_modal_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views below [rootView]; a missing view throws, naming its id. */
    public static MmMarketingPromoModalDialogFragmentBinding bind(View rootView) {
        // Lookups follow the order below, and id always holds the one being checked, which is the
        // id that missing reports.
        int id;
        id = R.id.buttons_container;
        // The cast to LinearLayout throws ClassCastException if the layout gives this id to a view
        // of another type.
        LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (buttonsContainer == null) {
            // With buttons_container absent the method returns at once, so no later view is looked
            // up and only this id is reported.
            return missing(rootView, id);
        }

        id = R.id.close_button;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            return missing(rootView, id);
        }

        id = R.id.disclaimer_text;
        TextView disclaimerText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (disclaimerText == null) {
            return missing(rootView, id);
        }

        id = R.id.header_image;
        ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (headerImage == null) {
            return missing(rootView, id);
        }

        id = R.id.header_title_text;
        TextView headerTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headerTitleText == null) {
            return missing(rootView, id);
        }

        id = R.id.left_button;
        FrameLayout leftButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (leftButton == null) {
            return missing(rootView, id);
        }

        id = R.id.left_button_text;
        TextView leftButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (leftButtonText == null) {
            return missing(rootView, id);
        }

        id = R.id.right_button;
        FrameLayout rightButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (rightButton == null) {
            return missing(rootView, id);
        }

        id = R.id.right_button_text;
        TextView rightButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (rightButtonText == null) {
            return missing(rootView, id);
        }

        id = R.id.subtitle_text;
        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            return missing(rootView, id);
        }

        id = R.id.title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            return missing(rootView, id);
        }

        // The root is cast to FrameLayout last; a root of another type fails here even after all
        // its children were found.
        return new MmMarketingPromoModalDialogFragmentBinding((FrameLayout) rootView, buttonsContainer, closeButton, disclaimerText, headerImage, headerTitleText, leftButton, leftButtonText, rightButton, rightButtonText, subtitleText, titleText);
    }

    /**
     * Reports the absent view by its package:type/entry resource name and returns null, which bind
     * returns to its caller if the report does not end the call.
     */
    private static MmMarketingPromoModalDialogFragmentBinding missing(View rootView, int id) {
        BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }
}
