// Stands in for the consent SDK's binding of the SDK list's "all" toggle row.
package com.lansano.otpublishers.headless.databinding;

import androidx.appcompat.widget.SwitchCompat;

public final class OtVendorsToggleBinding {
    public final SwitchCompat allConsentSwitch;

    public OtVendorsToggleBinding(SwitchCompat allConsentSwitch) {
        this.allConsentSwitch = allConsentSwitch;
    }
}
