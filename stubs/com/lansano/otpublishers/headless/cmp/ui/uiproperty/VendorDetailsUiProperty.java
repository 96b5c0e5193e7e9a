// Stands in for the consent SDK's vendor details theme (the role of the shrinker-merged
// unnamed.ConsentStore that UiConfigParser fills, under that class's field names): background
// colour (context), toggle thumb on/off colours (pendingConsent, pendingLiConsent), toggle track
// colour (consentStatusMap), back button colour (preferences), title (liStatusMap), summary title
// and description (alwaysActiveSdks, noToggleSdks), consent and legitimate-interest titles
// (pendingSdkConsent, sdkIds), each a linear.h, the privacy notice link (alwaysActiveGroups), and
// the disclosure rows' text (textStyle); on the TV vendor details, the consent toggle's label
// text block (labelProperty) with the background colour (context).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class VendorDetailsUiProperty {
    public Object context;
    public Object preferences;
    public Object pendingConsent;
    public Object pendingSdkConsent;
    public Object pendingLiConsent;
    public Object consentStatusMap;
    public Object liStatusMap;
    public Object sdkIds;
    public Object alwaysActiveGroups;
    public Object alwaysActiveSdks;
    public Object noToggleSdks;
    /** The disclosure rows' text block (a linear.h), as the disclosure list reads it. */
    public Object textStyle = TextProperty.block();
    /** The TV consent toggle's label text block (a linear.h). */
    public Object labelProperty;
    /** The detail lists' item and first header text block (a linear.h with a TextProperty font). */
    public Object descriptionProperty;
    /** The detail lists' second header text block (a linear.h with a TextProperty font). */
    public Object titleProperty;

    public VendorDetailsUiProperty() {
    }

    public VendorDetailsUiProperty(int kind) {
    }
}
