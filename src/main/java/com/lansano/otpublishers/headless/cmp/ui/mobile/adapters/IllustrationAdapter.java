/*
 * Fills a RecyclerView on an illustrations screen, where a JSONArray of strings becomes rows
 * framed by two header rows and one footer row. Every row is inflated from the same layout into
 * IllustrationViewHolder. onBindViewHolder works out the row kind from the position and shows only
 * the views that kind needs. applyTitleStyle and applyFontSize turn VendorDetailsUiProperty text
 * settings into font, size and text attributes. colorHex is parsed on every bind, so a malformed
 * value makes that row's bind fall into the catch block.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.CommonUtils;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConsentGroupData;
import com.lansano.otpublishers.headless.cmp.ui.helper.UiHelper;
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty;

import java.util.Objects;

import org.json.JSONArray;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty;
import unnamed.ViewUtils;

public final class IllustrationAdapter extends RecyclerView.Adapter {
    public IllustrationAdapter(Context context, JSONArray items, String colorHex, VendorDetailsUiProperty vendorDetailsUIProperty, OTConfiguration mOTConfiguration, VendorDetailsUiProperty headerUIProperty, ConsentGroupData mGroupSettings) {

        // These getClass() calls act as null checks: a null context, headerUIProperty or group
        // settings throws NullPointerException here instead of during binding.
        context.getClass();
        headerUIProperty.getClass();
        mGroupSettings.getClass();
        this.context = context;
        this.items = items;
        this.colorHex = colorHex;
        this.vendorDetailsUIProperty = vendorDetailsUIProperty;
        this.otConfiguration = mOTConfiguration;
        this.headerUIProperty = headerUIProperty;
        this.detailsSettings = mGroupSettings;
    }

    public final Context context;
    /**
     * Holds the item strings; row position p shows items[p - 2].
     */
    public final JSONArray items;
    public final String colorHex;
    public final VendorDetailsUiProperty vendorDetailsUIProperty;
    public final OTConfiguration otConfiguration;
    /**
     * Styles the two header rows: its descriptionProperty styles the first and its titleProperty
     * styles the second.
     */
    public final VendorDetailsUiProperty headerUIProperty;
    /**
     * Only footerProperty is read from this object, for the footer row.
     */
    public final ConsentGroupData detailsSettings;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        viewGroup.getClass();
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        // Every row kind uses one layout, so viewType is ignored and the binding step decides
        // which views are visible.
        return new IllustrationViewHolder(Objects.requireNonNull(mInflater.inflate(2131624428, viewGroup, false)));
    }

    @Override
    public final int getItemCount() {
        // Adds two header rows and one footer row around the items. With 4 items the count is 7:
        // positions 2 to 5 show items 0 to 3, and position 6 is the footer.
        return items.length() + 3;
    }



    /**
     * Styles an item row's titleView from the description property of vendorDetailsUIProperty. It
     * sets the size first, then the text attribute when one is set, then the typeface. A typeface
     * registered in OTConfiguration under fontName wins; otherwise fontStyle is applied to
     * fontFamily when given, or to the view's current typeface.
     */
    public final void applyTitleStyle(IllustrationViewHolder illustrationViewHolder) {


        TextView titleView = illustrationViewHolder.titleView;
        VendorDetailsUiProperty vendorDetailsUIProperty = this.vendorDetailsUIProperty;

        // Throws NullPointerException if the property is null, which is why onBindViewHolder
        // checks for null before calling.
        vendorDetailsUIProperty.getClass();

        String string = null;
        if (vendorDetailsUIProperty != null) {
            applyFontSize(titleView, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) vendorDetailsUIProperty.descriptionProperty);
        }

        if (vendorDetailsUIProperty != null
                && (string = (String) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) vendorDetailsUIProperty.descriptionProperty).e_2) != null) {

            UiHelper.applyTextAttribute(titleView, string);

        }

        if (vendorDetailsUIProperty != null) {

            TextProperty textProperty = (TextProperty) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) vendorDetailsUIProperty.descriptionProperty).d;
            String fontName = textProperty.fontName;

            if (!CommonUtils.isNullOrEmpty(fontName)) {
                OTConfiguration mOTConfiguration = this.otConfiguration;
                if (mOTConfiguration != null) {
                    // Returning here keeps the registered typeface from being replaced by the
                    // fontFamily fallback below.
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
            return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder parentViewHolder, int position) {
        IllustrationViewHolder illustrationViewHolder = (IllustrationViewHolder) parentViewHolder;
        illustrationViewHolder.getClass();
        // Holders are never recycled, so visibility changes made for one row kind cannot carry
        // over to a row of another kind.
        illustrationViewHolder.setIsRecyclable(false);

        TextView titleView = illustrationViewHolder.titleView;
        TextView firstLabel = illustrationViewHolder.firstLabel;
        TextView secondLabel = illustrationViewHolder.secondLabel;
        TextView thirdLabel = illustrationViewHolder.thirdLabel;
        try {



            // The last position is the footer. Only thirdLabel is left unhidden, and it is handed
            // to x.w together with the configuration and footerProperty.
            if (position == items.length() + 2) {
                titleView.setVisibility(8);
                secondLabel.setVisibility(8);
                firstLabel.setVisibility(8);
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.w(thirdLabel, otConfiguration, detailsSettings.footerProperty);
                return;
            }
            String colorHex = this.colorHex;



            Context context = this.context;
            // Positions 2 through items.length() + 1 are item rows.
            if (position > 1) {
                if (position == 2) {
                    // Only the first item row hides its divider.
                    illustrationViewHolder.dividerView.setVisibility(8);
                }

                illustrationViewHolder.containerLayout.setVisibility(0);

                // An index out of range throws JSONException, which is handled by the catch at the
                // end of the method.
                String string = items.getString(position - 2);
                string.getClass();
                UiHelper.setText(context, titleView, string);
                // Color.parseColor throws IllegalArgumentException for an unparsable colorHex,
                // which ends this row's bind in the catch.
                titleView.setTextColor(Color.parseColor(colorHex));
                VendorDetailsUiProperty consentStore3 = this.vendorDetailsUIProperty;
                if (consentStore3 != null) {
                    applyTitleStyle(illustrationViewHolder);
                }
                return;
            }
            OTConfiguration otConfiguration = this.otConfiguration;
            VendorDetailsUiProperty consentStore = this.headerUIProperty;
            // First header row: the other three views are hidden, and firstLabel is shown only
            // when its text is non-empty, styled from the header's description property.
            if (position == 0) {
                titleView.setVisibility(8);
                secondLabel.setVisibility(8);
                thirdLabel.setVisibility(8);
                if (CommonUtils.isNullOrEmpty("")) {
                    firstLabel.setVisibility(8);
                    return;
                }
                firstLabel.setVisibility(0);
                UiHelper.setText(context, firstLabel, "");
                firstLabel.setTextColor(Color.parseColor(colorHex));
                UiHelper.applyFont(firstLabel, (TextProperty) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.descriptionProperty).d, otConfiguration);
                UiHelper.applyTextAttribute(firstLabel, (String) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.descriptionProperty).e_2);
                applyFontSize(firstLabel, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.descriptionProperty);
                return;
            }
            // Second header row: uses secondLabel instead, marks it as an accessibility heading,
            // and styles it from the header's title property.
            if (position == 1) {
                titleView.setVisibility(8);
                firstLabel.setVisibility(8);
                thirdLabel.setVisibility(8);
                if (CommonUtils.isNullOrEmpty("")) {
                    secondLabel.setVisibility(8);
                    return;
                }
                secondLabel.setVisibility(0);
                secondLabel.setText("");
                secondLabel.setTextColor(0);
                ViewUtils.setAccessibilityHeading(secondLabel, true);
                UiHelper.applyFont(secondLabel, (TextProperty) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.titleProperty).d, otConfiguration);
                UiHelper.applyTextAttribute(secondLabel, (String) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.titleProperty).e_2);
                applyFontSize(secondLabel, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.titleProperty);


            }
        } catch (Exception e) {
            // Any failure during binding, such as a bad color, a missing item or a null property,
            // passes its message to h.o and leaves the row only as far as it got.
            com.appsflyer.internal.h.o("error while rendering purpose items in Illustrations screen ", e.getMessage(), "OneTrust");
        }
    }

    /**
     * Sets the text size from the TextProperty's fontSize when it is non-empty.
     * TextView.setTextSize reads the value in sp, so "14" gives 14sp. A non-numeric size makes
     * Float.parseFloat throw NumberFormatException back to the caller.
     */
    public static void applyFontSize(TextView textView, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h uiProperty) {

        String mFontSize = ((TextProperty) uiProperty.d).fontSize;
        if (!CommonUtils.isNullOrEmpty(mFontSize)) {
            mFontSize = ((TextProperty) uiProperty.d).fontSize;
            mFontSize.getClass();
            float fontSize = Float.parseFloat(mFontSize);
            textView.setTextSize(fontSize);
        }
    }
}
