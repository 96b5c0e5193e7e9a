package com.torverel.ivorysdk.core;

/**
 * A banner that an ad module bridge loaded: the core keeps it and hands it back to the bridge to
 * show, hide, reload or unload the banner.
 */
public abstract class BannerReference {
    /** The ad network's banner view. */
    public abstract Object GetBannerView();
}
