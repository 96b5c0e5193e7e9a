// Stands in for the consent SDK's TV banner post-layout task: kind 0 scrolls the text to the top.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public final class TvBannerPostAction implements Runnable {
    public final TvBannerFragment2 fragment;
    public final int kind;

    public TvBannerPostAction(TvBannerFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            fragment.nestedScrollView.scrollTo(0, 0);
        }
    }
}
