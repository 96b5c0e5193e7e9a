// Stands in for the consent SDK's purpose toggle callback.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeItem;

public interface VendorsListCallback {
    void onConsentChange(PurposeItem item, boolean consented);
}
