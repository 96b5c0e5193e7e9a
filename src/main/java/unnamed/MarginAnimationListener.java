/*
 * Forwards each frame of a ValueAnimator to an AnimationUtils margin helper, together with one
 * view, its margin params and a target value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import xyz.fenvaria.messenger.shared.util.AnimationUtils;

public final class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int animationType;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int newValue;
    public final View view;

    /**
     * i is the target margin value and i2 picks the helper; for any i2 other than 0 the view must
     * be a RecyclerView.
     */
    public MarginAnimationListener(View view, ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        this.animationType = i2;
        this.view = view;
        this.layoutParams = marginLayoutParams;
        this.newValue = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.animationType;
        int i2 = this.newValue;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.layoutParams;
        View view = this.view;
        // Type 0 uses the plain-view helper; every other type casts the view, so a view that is
        // not a RecyclerView throws ClassCastException on the first frame.
        switch (i) {
            case 0:
                AnimationUtils.updateViewMargin(view, marginLayoutParams, i2, valueAnimator);
                return;
            default:
                AnimationUtils.updateRecyclerViewMargin((RecyclerView) view, marginLayoutParams, i2, valueAnimator);
                return;
        }
    }
}
