// Stand-in for com.google.android.gms.ads.VideoController of Google Mobile Ads (no registry serves
// the ads SDK): keeps the callbacks that a video ad would report to; no video plays here.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
