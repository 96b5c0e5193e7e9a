/*
 * Supplies the outline a view uses for clipping and shadows, picking one of three sources by kind.
 * Kind 0 copies the outline of a Chip's ChipBackground drawable, kind 1 builds a circle from a
 * rectangle held by a CircleImageView, and any other kind uses the rounded clip bounds of a
 * ClipBoundsState.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    /**
     * Selects the branch in getOverview: 0 and 1 as above, every other value the ClipBoundsState
     * path; target must be of the matching type or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClipOutlineProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChipBackground drawable = ((Chip) obj).f;
                if (drawable != null) {
                    drawable.getOutline(outline);
                    return;
                } else {
                    // With no drawable the outline becomes fully transparent, so the view casts no
                    // visible shadow.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                Rect rect = new Rect();
                ((CircleImageView) obj).c.roundOut(rect);
                // Half the width as radius rounds a square into a circle, e.g. a 100 by 100 rect
                // gets radius 50.
                outline.setRoundRect(rect, rect.width() / 2.0f);
                return;
            default:
                ClipBoundsState state = (ClipBoundsState) obj;
                // Returning here leaves the outline untouched when there is nothing to clip.
                if (state.clipTarget == null || state.clipBounds.isEmpty()) {
                    return;
                }
                RectF bounds = state.clipBounds;
                // The int casts truncate fractional edges, e.g. a left edge of 10.7 becomes 10.
                outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, state.cornerRadius);
                return;
        }
    }
}
