// Stands in for the consent SDK's banner data model: the fallback title (h) and description (g)
// and the banner's UI properties (t).
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.UiPropertyItem;

public class a {
    public String g;
    public String h;
    public UiPropertyItem t;
}
