// Stand-in for com.google.android.gms.ads.MediaContent of Google Mobile Ads (no registry serves
// the ads SDK): the media of a native ad, read by MessageAdMobCellView.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();
}
