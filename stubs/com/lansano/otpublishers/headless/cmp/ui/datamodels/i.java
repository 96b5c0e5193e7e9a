// Stands in for the consent SDK's SDK-list row: id (a), name (b), description (c), consent (d)
// and toggle (e) state.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public final class i {
    public final String a;
    public final String b;
    public final String c;
    public final j d;
    public final j e;

    public i(String id, String name, String description, j consent, j toggle) {
        a = id;
        b = name;
        c = description;
        d = consent;
        e = toggle;
    }
}
