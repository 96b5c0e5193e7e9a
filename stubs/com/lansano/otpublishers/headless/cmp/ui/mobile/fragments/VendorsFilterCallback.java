// Stands in for the consent SDK's purpose row click callback.
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeItem;

public interface VendorsFilterCallback {
    void onItemClick(PurposeItem item);
}
