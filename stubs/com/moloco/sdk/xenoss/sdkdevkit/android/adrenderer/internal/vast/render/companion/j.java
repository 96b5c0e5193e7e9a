// Stands in for the consent SDK's icon button property (named ...render.companion.j), as the IAB
// illustration details sheet reads its back button: the colour (d) and the spoken label (a()).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public class j {
    public Object d;
    public String label;

    public String a() {
        return label;
    }
}
