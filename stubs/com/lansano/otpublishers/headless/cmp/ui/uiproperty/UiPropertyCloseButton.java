// Stands in for the consent SDK's close button property of the phone banner theme.
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class UiPropertyCloseButton extends CloseButtonProperty {
}
