// Stands in for the consent SDK's vendor-list UI data: background colour (a).
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public class o {
    public String a;
}
