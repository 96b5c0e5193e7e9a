// Stands in for the consent SDK's TV focus memory (named cmp.ui.tv.b): the id of the list row that
// last had focus, to which D-pad left from a details pane returns (-1: none).
package com.lansano.otpublishers.headless.cmp.ui.tv;

public final class b {
    public static int lastFocusedId = -1;

    private b() {}

    public static int f() {
        return lastFocusedId;
    }
}
