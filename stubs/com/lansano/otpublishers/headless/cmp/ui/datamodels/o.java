// Stands in for the consent SDK's vendor-list UI data: background colour (a).
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public class o {
    public String a;

    /** The list's UI properties (filter control texts, title). */
    public com.lansano.otpublishers.headless.cmp.ui.uiproperty.a b;
}
