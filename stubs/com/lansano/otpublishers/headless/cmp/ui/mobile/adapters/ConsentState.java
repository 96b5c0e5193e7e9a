// Stands in for the consent SDK's purpose consent state.
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters;

public enum ConsentState {
    APPROVE,
    REJECT,
    NONE,
    ALWAYS_ACTIVE
}
