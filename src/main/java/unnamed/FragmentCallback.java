/*
 * Turns a single-argument consumer call into an action on one of five targets, chosen by kind.
 * Kinds 0 to 3 cast the target to androidx.fragment.app.s and act only when its J() returns true.
 * Kind 0 passes the Configuration, kind 2 the unboxed multi-window flag and kind 3 the
 * picture-in-picture flag, each together with false. Kind 1 calls l(false) only for the Integer
 * 80. Any other kind hands both target and value to a static method of com.applovin.impl.sdk.ad.a.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentCallback implements ResultConsumer {
    public final int kind;
    public final Object target;

    public FragmentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                // Each cast assumes the value type matches kind, so a mismatched value throws
                // ClassCastException.
                androidx.fragment.app.s f = (androidx.fragment.app.s) this.target;
                Configuration configuration = (Configuration) value;
                if (f.J()) {
                    f.h(false, configuration);
                    break;
                }
                break;
            }
            case 1: {
                androidx.fragment.app.s f = (androidx.fragment.app.s) this.target;
                Integer num = (Integer) value;
                // Any other number, such as 40, is ignored; a null Integer throws
                // NullPointerException when unboxed.
                if (f.J() && num.intValue() == 80) {
                    f.l(false);
                    break;
                }
                break;
            }
            case 2: {
                androidx.fragment.app.s f = (androidx.fragment.app.s) this.target;
                MultiWindowModeInfo multiWindowModeChangedInfo = (MultiWindowModeInfo) value;
                if (f.J()) {
                    f.m(multiWindowModeChangedInfo.isInMultiWindowMode, false);
                    break;
                }
                break;
            }
            case 3: {
                androidx.fragment.app.s f = (androidx.fragment.app.s) this.target;
                PictureInPictureModeInfo pictureInPictureModeChangedInfo = (PictureInPictureModeInfo) value;
                if (f.J()) {
                    f.r(pictureInPictureModeChangedInfo.isInPictureInPictureMode, false);
                    break;
                }
                break;
            }
            default: {
                com.applovin.impl.sdk.ad.a.e1((com.applovin.impl.sdk.ad.a) this.target, (com.applovin.impl.m5) value);
                break;
            }
        }
    }
}
