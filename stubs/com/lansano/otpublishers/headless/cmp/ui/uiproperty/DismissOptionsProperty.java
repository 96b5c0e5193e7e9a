// Stands in for the consent SDK's preference-centre dismiss options: the close button (icon and
// label), the "continue without accepting" button and whether that one is drawn as a link.
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

public class DismissOptionsProperty {
    public ButtonProperty closeButton = new ButtonProperty();
    public ButtonProperty continueWithoutAccepting = new ButtonProperty();
    public boolean continueAsLink;
}
