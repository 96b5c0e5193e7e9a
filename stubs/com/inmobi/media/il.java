// Stands in for an InMobi SDK internal (com.inmobi.media.il): the click on a native ad image,
// which the stand-in ignores (no ads are served).
package com.inmobi.media;

import android.view.View;

import com.inmobi.media.ads.network.inmobiJson.model.Image;

public class il {
    public static void a(il target, Image image, View view) {
    }
}
