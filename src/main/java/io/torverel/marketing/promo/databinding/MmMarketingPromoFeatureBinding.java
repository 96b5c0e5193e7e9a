/*
 * Gives typed access to the three views of one feature row, whose root is a LinearLayout. inflate
 * builds the row and passes its root to bind. bind finds image_view, subtitle_text and title_text
 * in that order and creates the binding only when all three exist; the first id that is absent
 * goes to missing.
 */
package io.torverel.marketing.promo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.torverel.marketing.promo.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the mm_marketing_promo_feature layout: its root and the views the marketing promo code fills.
 */
public final class MmMarketingPromoFeatureBinding implements ViewBinding {

    /**
     * A LinearLayout because bind casts the root to one; a row with another root type throws
     * ClassCastException at that cast.
     */
    private final LinearLayout rootView;

    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    private MmMarketingPromoFeatureBinding(
            LinearLayout rootView,
            ImageView imageView,
            TextView subtitleText,
            TextView titleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MmMarketingPromoFeatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false still gives the row LayoutParams of the parent's
     * type. With true, parent must be non-null because addView is called on it.
     */
    public static MmMarketingPromoFeatureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mm_marketing_promo_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views below [rootView]; a missing view throws, naming its id. */
    public static MmMarketingPromoFeatureBinding bind(View rootView) {
        int id;
        id = R.id.image_view;
        // Searches only below the root, so the row's own root never matches this id.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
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

        // Reached only after all three lookups found a view, so every field of the new binding is
        // non-null.
        return new MmMarketingPromoFeatureBinding((LinearLayout) rootView, imageView, subtitleText, titleText);
    }

    /**
     * Names the absent view by its resource name in the report and returns null, which bind passes
     * on if the report returns.
     */
    private static MmMarketingPromoFeatureBinding missing(View rootView, int id) {
        BindingErrors.reportMissingView("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }
}
