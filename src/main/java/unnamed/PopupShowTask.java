/*
 * A Runnable that works on an ActivityDelegate and either applies deferred panel invalidations or
 * shows the action mode popup. In the popup case it shows the popup and cancels any running fade.
 * It then fades the view in only when the sub-decor is installed and laid out; otherwise it makes
 * the view fully visible at once.
 */
package unnamed;

import android.view.View;

public final class PopupShowTask implements Runnable
{
    public final int mode;
    public final ActivityDelegate delegate;
    public PopupShowTask(final ActivityDelegate delegate, final int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }
    
    @Override
    public final void run() {
        final int mode = this.mode;
        final ActivityDelegate delegate = this.delegate;
        switch (mode) {
            // Mode 0 flushes pending panel invalidations; any other mode shows the action mode popup.
            case 0: {
                // Bit 0x1 maps to panel 0 and bit 0x1000 to panel 108. Both bits are checked, so
                // one run can invalidate both panels.
                if ((delegate.invalidateFeatures & 0x1) != 0x0) {
                    delegate.invalidatePanel(0);
                }
                if ((delegate.invalidateFeatures & 0x1000) != 0x0) {
                    delegate.invalidatePanel(108);
                }
                // Clears the posted marker and all flag bits after handling, so any bits other
                // than these two are dropped as well.
                delegate.invalidatePosted = false;
                delegate.invalidateFeatures = 0;
                return;
            }
            default: {
                delegate.actionModePopup.showAtLocation(delegate.actionModeView, 55, 0, 0);
                // A running fade is cancelled before a new one starts, so the old one stops
                // changing the alpha.
                final ViewAnimation fadeAnimation = delegate.fadeAnimation;
                if (fadeAnimation != null) {
                    fadeAnimation.cancel();
                }
                fadeIn: {
                    if (delegate.subDecorInstalled) {
                        final View subDecor = delegate.subDecor;
                        if (subDecor != null && subDecor.isLaidOut()) {
                            break fadeIn;
                        }
                    }
                    delegate.actionModeView.setAlpha(1.0f);
                    delegate.actionModeView.setVisibility(0);
                    return;
                }
                // The fade starts from alpha 0. The animation is stored in fadeAnimation so a
                // later run can cancel it, and its listener receives this task.
                delegate.actionModeView.setAlpha(0.0f);
                final ViewAnimation animation = ViewAnimations.animate(delegate.actionModeView);
                animation.alpha(1.0f);
                delegate.fadeAnimation = animation;
                animation.setListener(new PopupAnimationListener(this, 0));
            }
        }
    }
}
