/*
 * An animator listener that changes the visibility of a controller's views when an animation
 * starts or ends; mode chooses which views are affected. Most start branches set views to VISIBLE
 * (0) and most end branches set them to INVISIBLE (4), which keeps their layout space. Modes 2 and
 * 3 do the reverse for all views through setViewsVisibility. Modes 0 and 1 also shrink or grow the
 * scrubber of a ScrubberBar progress view unless minimalMode is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter
{
    public final int mode;
    public final ControlsVisibilityController controller;
    public VisibilityAnimatorListener(final ControlsVisibilityController controller, final int mode) {
        super();
        this.mode = mode;
        this.controller = controller;
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        switch (this.mode) {
            // Mode 1 and any mode not listed only run the adapter's default end handling.
            default: {
                super.onAnimationEnd(animator);
                return;
            }
            case 2:
            case 3: {
                // Modes 2 and 3 make all controller views VISIBLE when the animation ends, after
                // setting them INVISIBLE when it started.
                this.controller.setViewsVisibility(0);
                return;
            }
            case 4: {
                // Mode 4 hides the basic controls at the end, while its start branch slides in the
                // extra controls. Each view is null-checked before use.
                final View basicControls = this.controller.basicControls;
                if (basicControls != null) {
                    basicControls.setVisibility(4);
                }
                return;
            }
            // Mode 5 only hides the extra controls at the end. Its start falls into the default
            // branch, which shows the basic controls.
            case 5: {
                final View extraControls = this.controller.extraControls;
                if (extraControls != null) {
                    extraControls.setVisibility(4);
                }
                return;
            }
            // Mode 0 hides the overlay, center and bottom views at the end; mode 1 shows the same
            // views at its start.
            case 0: {
                final View overlayView = this.controller.overlayView;
                if (overlayView != null) {
                    overlayView.setVisibility(4);
                }
                final View centerView = this.controller.centerView;
                if (centerView != null) {
                    centerView.setVisibility(4);
                }
                final View bottomView = this.controller.bottomView;
                if (bottomView != null) {
                    bottomView.setVisibility(4);
                }
                return;
            }
        }
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        switch (this.mode) {
            default: {
                // The default start branch, reached by mode 5 and any mode not listed, makes the
                // basic controls VISIBLE before the animation runs.
                final View basicControls = this.controller.basicControls;
                if (basicControls != null) {
                    basicControls.setVisibility(0);
                }
                return;
            }
            case 4: {
                // Slides the extra controls in from the right edge.
                final View extraControls = this.controller.extraControls;
                if (extraControls != null) {
                    extraControls.setVisibility(0);
                    // Translation and scroll both use the view's current width, so a view that has
                    // not been measured yet has width 0 and starts in place.
                    extraControls.setTranslationX((float)extraControls.getWidth());
                    extraControls.scrollTo(extraControls.getWidth(), 0);
                }
                return;
            }
            case 2:
            case 3: {
                this.controller.setViewsVisibility(4);
                return;
            }
            case 0: {
                final View progress = this.controller.progressBar;
                // The scrubber animation runs only for a ScrubberBar when minimalMode is off. A
                // running animator is cancelled first so the new range starts from the current
                // scale.
                if (progress instanceof ScrubberBar && !this.controller.minimalMode) {
                    final ScrubberBar scrubber = (ScrubberBar)progress;
                    final ValueAnimator hideAnimator = scrubber.scrubberAnimator;
                    if (hideAnimator.isStarted()) {
                        hideAnimator.cancel();
                    }
                    hideAnimator.setFloatValues(new float[] { scrubber.scrubberScale, 0.0f });
                    // Animates from the current scale down to 0 over 250 ms; for example, a scale
                    // of 1 shrinks to 0, and a scale already at 0 stays at 0.
                    hideAnimator.setDuration(250L);
                    hideAnimator.start();
                }
                return;
            }
            case 1: {
                final View overlayView = this.controller.overlayView;
                if (overlayView != null) {
                    overlayView.setVisibility(0);
                }
                final View centerView = this.controller.centerView;
                if (centerView != null) {
                    centerView.setVisibility(0);
                }
                final View bottomView = this.controller.bottomView;
                if (bottomView != null) {
                    // In minimalMode the bottom view is made VISIBLE; otherwise it is set
                    // INVISIBLE and the scrubber is grown instead.
                    bottomView.setVisibility(this.controller.minimalMode ? 0 : 4);
                }
                final View progress = this.controller.progressBar;
                if (progress instanceof ScrubberBar && !this.controller.minimalMode) {
                    final ScrubberBar scrubber = (ScrubberBar)progress;
                    final ValueAnimator showAnimator = scrubber.scrubberAnimator;
                    if (showAnimator.isStarted()) {
                        showAnimator.cancel();
                    }
                    // Only this show branch writes scrubberHidden, clearing it before the scale
                    // animates back to 1.
                    scrubber.scrubberHidden = false;
                    showAnimator.setFloatValues(new float[] { scrubber.scrubberScale, 1.0f });
                    showAnimator.setDuration(250L);
                    showAnimator.start();
                }
                return;
            }
        }
    }
}
