/*
 * Scales a view on each TimeAnimator tick. Elapsed time becomes an eased fraction that moves
 * progress from startOffset by delta, and progress maps linearly to a scale from 1 up to the
 * initial scale. Each tick also stores progress in the item's ViewModel through the enclosing
 * RecyclerView's view holder.
 */
package unnamed;

import android.animation.TimeAnimator;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewScaleAnimator implements TimeAnimator.TimeListener {
    public final float scaleRange;
    public final View view;
    public final int durationMs;
    public final TimeAnimator animator;
    public final AccelerateDecelerateInterpolator interpolator;
    public ItemViewHolder viewHolder;
    public float startOffset;
    public float delta;
    public float progress;

    public ViewScaleAnimator(View view, int durationMs, float initialScale) {
        this.progress = 0.0f;
        this.animator = new TimeAnimator();
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.view = view;
        this.durationMs = durationMs;
        // scaleRange is the scale change at progress 1; e.g. initialScale 1.2 gives 0.2, so scale
        // runs from 1.0 at progress 0 to 1.2 at progress 1.
        this.scaleRange = initialScale - 1.0f;
        this.animator.setTimeListener(this);
        ViewParent parent = view.getParent();
        // Climbs to the nearest RecyclerView ancestor; onTimeUpdate dereferences viewHolder, so
        // the view must have one.
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            this.viewHolder = (ItemViewHolder) ((RecyclerView) parent).getChildViewHolder(this.view);
        }
    }

    @Override
    public final void onTimeUpdate(TimeAnimator animator, long totalTime, long deltaTime) {
        int durationMs = this.durationMs;
        float progress;
        // A duration of 0 or less ends on the first tick at full progress, with no division. E.g.
        // duration 200 and totalTime 100 give 0.5, which the interpolator keeps at 0.5;
        // startOffset 0.5 and delta -0.5 then give progress 0.25, and scale 1.05 for range 0.2.
        if (totalTime >= durationMs) {
            this.animator.end();
            progress = 1.0f;
        } else {
            progress = (float) (((double) totalTime) / durationMs);
        }
        AccelerateDecelerateInterpolator interpolator = this.interpolator;
        if (interpolator != null) {
            progress = interpolator.getInterpolation(progress);
        }
        float newProgress = this.startOffset + this.delta * progress;
        ItemViewHolder viewHolder = this.viewHolder;
        ListItem item = viewHolder.item;
        if (item instanceof ViewModel) {
            ((ViewModel) item).setScaleProgress(viewHolder.position, newProgress);
        }
        this.progress = newProgress;
        float scale = 1.0f + this.scaleRange * this.progress;
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
        // BindingChecks.verify() runs only when the view carries a tag under this id.
        if (this.view.getTag(2131428477) == null) {
            return;
        }
        int i = ConstantsHolder.NONE;
        BindingChecks.verify();
    }
}
