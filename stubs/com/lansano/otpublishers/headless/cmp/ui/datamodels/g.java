// Stands in for the consent SDK's purpose (group) data model: one group of the preference centre.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public class g {
    public String a;
    public String b;
}
