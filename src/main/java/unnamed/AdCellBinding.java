/*
 * Holds the views of one native ad cell; it is built directly by its constructor rather than by
 * inflating a layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/** The views of one AdMob cell layout; the caption is the ad's call to action. */
public final class AdCellBinding {
    public final View root;
    public final ImageView appIcon;
    public final View callToAction;
    public final View headline;
    /**
     * Stored as plain View, though the constructor takes a MediaView and a NativeAdView, so a cast
     * back to those types always holds.
     */
    public final View media;
    public final View adView;
    public final View dot;

    public AdCellBinding(View root, ImageView appIcon, View callToAction, View headline,
                         MediaView media, NativeAdView adView, View dot) {
        this.root = root;
        this.appIcon = appIcon;
        this.callToAction = callToAction;
        this.headline = headline;
        this.media = media;
        this.adView = adView;
        this.dot = dot;
    }
}
