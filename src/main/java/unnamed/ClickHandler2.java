/*
 * One click listener that serves two actions chosen by kind. Kind 0 passes target and the clicked
 * view to one static helper, and any other kind goes to the other helper. target must match the
 * cast type, or a ClassCastException is thrown on click.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.chartboost.sdk.impl.w8.a((com.chartboost.sdk.impl.w8) target, view);
                return;
            default:
                com.applovin.impl.y1.b((com.applovin.impl.y1) target, view);
                return;
        }
    }
}
