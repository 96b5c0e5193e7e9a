// Stands in for the consent SDK's TV vendor-details UI data (datamodels.l): the privacy notice
// button's label (c) and the consent toggle's label and colours (C).
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty;

public class l {
    public String c;
    public VendorDetailsUiProperty C;
}
