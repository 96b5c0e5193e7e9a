// Stands in for the consent SDK's vendor-row consent state.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public enum n {
    Grant,
    Deny,
    NoToggle
}
