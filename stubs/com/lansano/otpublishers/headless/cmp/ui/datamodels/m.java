// Stands in for the consent SDK's vendor-list row: id (a), name (b) and consent state (c).
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public final class m {
    public final String a;
    public final String b;
    public final n c;

    public m(String id, String name, n consent) {
        a = id;
        b = name;
        c = consent;
    }
}
