// Stands in for the consent SDK's TV preference-centre data: its UI properties and whether the
// partners (vendor list) link heads the list.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PreferenceCenterUiProperty;

public class PreferenceCenterData {
    public PreferenceCenterUiProperty uiProperty = new PreferenceCenterUiProperty();
    public boolean showPartnersLink;
}
