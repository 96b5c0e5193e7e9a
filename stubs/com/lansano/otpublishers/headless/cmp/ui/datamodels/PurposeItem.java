// Stands in for the consent SDK's purpose row: group id, name and consent state.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.ConsentState;

import java.util.Objects;

public final class PurposeItem {
    public final String id;
    public final String name;
    public final ConsentState consentState;

    public PurposeItem(String id, String name, ConsentState consentState) {
        this.id = id;
        this.name = name;
        this.consentState = consentState;
    }

    public String getName() {
        return name;
    }

    public ConsentState getConsentState() {
        return consentState;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PurposeItem)) {
            return false;
        }
        PurposeItem item = (PurposeItem) other;
        return id.equals(item.id) && Objects.equals(name, item.name) && consentState == item.consentState;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
