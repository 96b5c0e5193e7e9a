// Stands in for the consent SDK's font and image property (uiproperty.e): font name (a), size in
// sp (c), style (e); for an image such as the preference centre logo, its visibility (d), spoken
// label (b()) and URL (c()).
package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.view.View;

public class e {
    public String a;
    public String c;
    public int d = View.GONE;
    public String e;
    public String label;
    public String url;

    public String b() {
        return label;
    }

    public String c() {
        return url;
    }
}
