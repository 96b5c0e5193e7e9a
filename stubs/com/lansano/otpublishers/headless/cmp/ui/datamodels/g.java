// Stands in for the consent SDK's purpose (group) data model: one group of the preference centre,
// the group data (ConsentGroupData) that the IAB illustration list takes.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public class g extends ConsentGroupData {
    public String a;
    public String b;

    // The preference centre data, as PreferenceCenterFragment and the illustration screen read it.
    /** The preference centre's UI properties. */
    public com.lansano.otpublishers.headless.cmp.ui.uiproperty.h k;
    /** The illustration screen's title. */
    public String e;
    /** Whether the illustration list shows even without illustrations. */
    public boolean j;
    /** The illustration screen's styles (cmp.c.a). */
    public com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorDetailsUiProperty m;
}
