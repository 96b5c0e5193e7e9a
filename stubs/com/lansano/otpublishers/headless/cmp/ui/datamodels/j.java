// Stands in for the consent SDK's SDK-row consent state.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public enum j {
    Grant,
    Deny,
    NoToggle
}
