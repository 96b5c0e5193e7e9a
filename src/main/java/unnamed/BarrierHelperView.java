/*
 * Wraps a BarrierWidget in a helper view. init creates the widget with type 0, gone widgets
 * allowed, zero margin and resolved false, stores it as both barrier and helperWidget, then calls
 * refresh. The setters and getters go straight to that widget, so init must run before them or
 * barrier is still null. The requested type stays in the view's own type field and reaches the
 * widget only when resolveType copies it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class BarrierHelperView extends ConstraintHelperView
{
    /**
     * Requested type as passed to setType; values 5 and 6 are translated by resolveType before
     * they reach the widget.
     */
    public int type;
    public BarrierWidget barrier;
    
    public BarrierHelperView(final Context context) {
        super(context);
    }
    
    @Override
    public final void init(final AttributeSet set) {
        final BarrierWidget barrierWidget = new BarrierWidget();
        barrierWidget.barrierType = 0;
        barrierWidget.allowsGoneWidget = true;
        barrierWidget.margin = 0;
        barrierWidget.resolved = false;
        this.barrier = barrierWidget;
        // The same instance is stored as the generic helperWidget, so code working through that
        // field reaches this barrier.
        this.helperWidget = barrierWidget;
        this.refresh();
    }
    
    public boolean getAllowsGoneWidget() {
        return this.barrier.allowsGoneWidget;
    }
    
    public int getMargin() {
        return this.barrier.margin;
    }
    
    public int getType() {
        return this.type;
    }
    
    // maps the start/end types (5/6) to left/right depending on the layout direction
    @Override
    public final void resolveType(final ConstraintWidget constraintWidget, final boolean b) {
        int type = this.type;
        // Example: type 5 becomes 1 when b is true and 0 when false; type 6 gets the opposite; any
        // other value passes through unchanged.
        if (b) {
            if (type == 5) {
                type = 1;
            }
            else if (type == 6) {
                type = 0;
            }
        }
        else if (type == 5) {
            type = 0;
        }
        else if (type == 6) {
            type = 1;
        }
        // Widgets that are not BarrierWidget are left untouched, though the type is still
        // computed.
        if (constraintWidget instanceof BarrierWidget) {
            ((BarrierWidget)constraintWidget).barrierType = type;
        }
    }
    
    public void setAllowsGoneWidget(final boolean allowsGoneWidget) {
        this.barrier.allowsGoneWidget = allowsGoneWidget;
    }
    
    public void setDpMargin(final int n) {
        // Converts dp to pixels, rounding to nearest: density 2.75 and 10 dp give 27.5 + 0.5 = 28.
        this.barrier.margin = (int)(this.getResources().getDisplayMetrics().density * n + 0.5f);
    }
    
    public void setMargin(final int margin) {
        this.barrier.margin = margin;
    }
    
    public void setType(final int type) {
        this.type = type;
    }
}
