package unnamed;

import com.google.android.gms.ads.VideoController;

/** The video callbacks of a native ad in an AdMob cell; the cell reacts to none of them. */
public final class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
}
