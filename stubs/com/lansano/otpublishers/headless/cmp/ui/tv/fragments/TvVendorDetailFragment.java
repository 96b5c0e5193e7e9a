// Stands in for the consent SDK's TV vendor detail screen, as its listeners and accessibility
// delegate see it: the vendor, the SDK, its consent and legitimate-interest check boxes, which
// events are wanted, the UI event listener and the vendor's links.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.lansano.otpublishers.headless.Internal.Event.UiEventHandler;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

public class TvVendorDetailFragment extends Fragment {
    public JSONObject vendorJson;
    public OTPublishersHeadlessSDK otSdk;
    public boolean consentEventEnabled;
    public boolean legIntEventEnabled;
    public UiEventHandler eventSender;
    public Context uiContext;
    public CheckBox consentCheckbox;
    public CheckBox legIntCheckbox;
    public DisclosureLabels disclosureModel;

    /** Opens a vendor link in the browser; an empty link does nothing. */
    public void openUrl(String url, String label) {
        if (url == null || url.isEmpty() || uiContext == null) {
            return;
        }
        uiContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The labels of the vendor's links. */
    public static class DisclosureLabels {
        public String privacyNoticeLabel;
        public String legIntClaimLabel;
    }
}
