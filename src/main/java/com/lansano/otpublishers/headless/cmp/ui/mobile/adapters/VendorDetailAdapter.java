/*
 * Fills a RecyclerView on a vendor detail screen with a JSONArray of strings, placed between two
 * header rows and one footer row. The first header shows primaryText and the second shows
 * secondaryText, and every row uses VendorDetailViewHolder. onBindViewHolder chooses the row kind
 * from the position and hides the views that kind does not use. It styles the remaining views from
 * headerUIProperty or vendorDetailsUIProperty through applyTitleStyle and applyFontSize. Each
 * branch has its own catch, so a bad color or a missing item leaves only that row partly bound.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.CommonUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty;

import java.util.Objects;

import org.json.JSONArray;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty;
import unnamed.ViewUtils;

public final class VendorDetailAdapter extends RecyclerView.Adapter {
    public VendorDetailAdapter(Context context, JSONArray jsonArray, String colorHex, VendorDetailsUiProperty vendorDetailsUIProperty, OTConfiguration otConfiguration, String secondaryText, VendorDetailsUiProperty headerUIProperty, String primaryText) {

        // Only context is checked for null here; the other arguments are stored as given.
        context.getClass();
        this.context = context;
        this.items = jsonArray;
        this.colorHex = colorHex;
        this.vendorDetailsUIProperty = vendorDetailsUIProperty;
        this.otConfiguration = otConfiguration;
        this.secondaryText = secondaryText;
        this.headerUIProperty = headerUIProperty;
        this.primaryText = primaryText;
    }

    /**
     * Holds the item strings; row position p shows items[p - 2].
     */
    public final JSONArray items;

    public final Context context;
    public final String colorHex;
    public final VendorDetailsUiProperty vendorDetailsUIProperty;
    public final OTConfiguration otConfiguration;
    /**
     * Text for the second header row; when null or empty, that row's label is hidden.
     */
    public final String secondaryText;
    public final VendorDetailsUiProperty headerUIProperty;
    /**
     * Text for the first header row; when null or empty, that row's label is hidden.
     */
    public final String primaryText;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        // One layout serves every row kind, so viewType is not used.
        RecyclerView.ViewHolder vendorDetailViewHolder = new VendorDetailViewHolder(Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(2131624425, viewGroup, false)));
        return vendorDetailViewHolder;
    }

    @Override
    public final int getItemCount() {
        // Adds two header rows and one footer row around the items. With 3 items there are 6 rows:
        // item rows at positions 2 to 4 and the footer at 5.
        return items.length() + 3;
    }

    /**
     * Styles an item row's titleView from the description property of vendorDetailsUIProperty, and
     * does nothing when that property is null. Size and text attribute are set first. The typeface
     * then comes from OTConfiguration's registered font for fontName if one is found; otherwise
     * fontStyle is applied to fontFamily, or to the current typeface.
     */
    public final void applyTitleStyle(VendorDetailViewHolder vendorDetailViewHolder) {
        VendorDetailsUiProperty vendorDetailsUIProperty = this.vendorDetailsUIProperty;
        if (vendorDetailsUIProperty != null) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h uiPropertyTextProperty = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) vendorDetailsUIProperty.descriptionProperty;
            TextView titleView = vendorDetailViewHolder.titleView;
            applyFontSize(titleView, uiPropertyTextProperty);
            UiHelper.applyTextAttribute(titleView, (String) uiPropertyTextProperty.e_2);

            TextProperty textProperty = (TextProperty) uiPropertyTextProperty.d;
            String fontName = textProperty.fontName;

            if (!CommonUtils.isNullOrEmpty(fontName)) {
                OTConfiguration mOTConfiguration = this.otConfiguration;
                if (mOTConfiguration != null) {
                    Typeface otTypeFaceMap = mOTConfiguration.getOtTypeFaceMap(fontName);
                    if (otTypeFaceMap != null) {
                        titleView.setTypeface(otTypeFaceMap);
                        return;
                    }
                }
            }
            int typefaceStyle = TextProperty.getTypefaceStyle(textProperty.fontStyle, titleView);
            if (!CommonUtils.isNullOrEmpty(textProperty.fontFamily)) {
                titleView.setTypeface(Typeface.create(textProperty.fontFamily, typefaceStyle));
                return;
            }
            titleView.setTypeface(Typeface.create(titleView.getTypeface(), typefaceStyle));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VendorDetailViewHolder vendorDetailViewHolder = (VendorDetailViewHolder) viewHolder;
        String secondaryText = this.secondaryText;
        String primaryText = this.primaryText;
        JSONArray jsonArray = this.items;
        vendorDetailViewHolder.getClass();
        // Holders are not recycled, so views hidden for one row kind never stay hidden in a row of
        // another kind.
        vendorDetailViewHolder.setIsRecyclable(false);
        TextView titleView = vendorDetailViewHolder.titleView;
        TextView firstLabel = vendorDetailViewHolder.firstLabel;
        TextView secondLabel = vendorDetailViewHolder.secondLabel;
        TextView thirdLabel = vendorDetailViewHolder.thirdLabel;
        try {
            // Footer row: the three views are hidden and nothing more is set on them.
            if (position == jsonArray.length() + 2) {
                titleView.setVisibility(8);
                secondLabel.setVisibility(8);
                firstLabel.setVisibility(8);
                return;
            }
        } catch (Exception e) {
            // A failure here ends the bind before any other branch runs.
            com.appsflyer.internal.h.o("error while rendering purpose items in Vendor detail screen ", e.getMessage(), "OneTrust");
            return;
        }

        String colorHex = this.colorHex;


        OTConfiguration otConfiguration = this.otConfiguration;
        VendorDetailsUiProperty consentStore = this.headerUIProperty;
        Context context = this.context;

        if (position > 1) {
            try {
                // An out-of-range index throws JSONException, which goes to this branch's catch.
                titleView.setText(jsonArray.getString(position - 2));
                titleView.setTextColor(Color.parseColor(colorHex));
                // Each non-null relative compound drawable is tinted with SRC_IN, which keeps the
                // drawable's shape and replaces its colors with colorHex.
                Drawable[] compoundDrawables = titleView.getCompoundDrawablesRelative();
                compoundDrawables.getClass();
                for (Drawable drawable : compoundDrawables) {
                    if (drawable != null) {
                        drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(colorHex), PorterDuff.Mode.SRC_IN));
                    }
                }
                VendorDetailsUiProperty vendorDetailsUIProperty = this.vendorDetailsUIProperty;
                if (vendorDetailsUIProperty != null) {
                    applyTitleStyle(vendorDetailViewHolder);
                    return;
                }
                return;
            } catch (Exception e) {
                com.appsflyer.internal.h.o("error while rendering purpose items in Vendor detail screen ", e.getMessage(), "OneTrust");
                return;
            }
        }
        if (position == 0) {
            try {
                titleView.setVisibility(8);
                secondLabel.setVisibility(8);
                thirdLabel.setVisibility(8);
                // First header row: firstLabel shows primaryText styled from the header's
                // description property, and is hidden when primaryText is null or empty.
                if (CommonUtils.isNullOrEmpty(primaryText)) {
                    firstLabel.setVisibility(8);
                    return;
                }
                firstLabel.setVisibility(0);
                UiHelper.setText(context, firstLabel, primaryText);
                firstLabel.setTextColor(Color.parseColor(colorHex));
                UiHelper.applyFont(firstLabel, (TextProperty) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.descriptionProperty).d, otConfiguration);
                UiHelper.applyTextAttribute(firstLabel, (String) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.descriptionProperty).e_2);
                applyFontSize(firstLabel, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.descriptionProperty);
                return;
            } catch (Exception e2) {
                com.appsflyer.internal.h.o("error while rendering purpose items in Vendor detail screen ", e2.getMessage(), "OneTrust");
                return;
            }
        }
        if (position == 1) {
            try {
                titleView.setVisibility(8);
                firstLabel.setVisibility(8);
                thirdLabel.setVisibility(8);
                // Second header row: secondaryText goes into secondLabel, which is marked as an
                // accessibility heading and styled from the header's title property.
                if (CommonUtils.isNullOrEmpty(secondaryText)) {
                    secondLabel.setVisibility(8);
                    return;
                }
                secondLabel.setVisibility(0);
                secondLabel.setText(secondaryText);
                // An empty colorHex leaves the label's current color unchanged instead of reaching
                // Color.parseColor.
                if (!colorHex.isEmpty()) {
                    secondLabel.setTextColor(Color.parseColor(colorHex));
                }
                ViewUtils.setAccessibilityHeading(secondLabel, true);
                UiHelper.applyFont(secondLabel, (TextProperty) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.titleProperty).d, otConfiguration);

                UiHelper.applyTextAttribute(secondLabel, (String) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.titleProperty).e_2);
                applyFontSize(secondLabel, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.titleProperty);

            } catch (Exception e3) {
                com.appsflyer.internal.h.o("error while rendering purpose items in Vendor detail screen ", e3.getMessage(), "OneTrust");
            }
        }
    }

    /**
     * Sets the text size in sp from the TextProperty's fontSize, so "16" gives 16sp. An empty
     * string counts as unset, and toFloatOrNull turns a non-numeric value such as "large" into a
     * no-op instead of an exception.
     */
    public static void applyFontSize(TextView textView, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h uiProperty) {

        String mFontSize = ((TextProperty) uiProperty.d).fontSize;
        if (mFontSize != null) {

            // An empty font size is treated as not set
            if (mFontSize.length() <= 0) {
                mFontSize = null;
            }

            if (mFontSize != null) {
                Float fontSize = kotlin.text.StringsKt.toFloatOrNull(mFontSize);
                if (fontSize != null) {
                    float sizeValue = fontSize.floatValue();
                    textView.setTextSize(sizeValue);
                }
            }
        }
    }
}
