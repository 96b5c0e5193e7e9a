// Stands in for the consent SDK's TV vendor detail screen, as its check listener sees it: the
// vendor, the SDK, which events are wanted and the UI event listener.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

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
}
