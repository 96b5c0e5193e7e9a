/*
 * One-shot pre-draw check on a view that must be a WebView. It waits until the view has a measured
 * height, then compares that height with the scaled content height. It then either calls a on the
 * MDRootLayout or clears that layout's f and g flags.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class PreDrawLayoutListener implements ViewTreeObserver.OnPreDrawListener {

    public final MDRootLayout rootLayout;
    public final View view;
    public final boolean resetFlags;

    public PreDrawLayoutListener(MDRootLayout layout, View view, boolean steal) {
        this.rootLayout = layout;
        this.view = view;
        this.resetFlags = steal;
    }

    @Override
    public final boolean onPreDraw() {
        View v = this.view;
        // Before measurement the height is 0. The listener stays registered and returns true, so
        // drawing goes on.
        if (v.getMeasuredHeight() != 0) {
            boolean steal = resetFlags;
            float height = ((WebView) v).getMeasuredHeight();
            // Content height is multiplied by scale. For example, 300 at scale 1.5 gives 450, so a
            // measured height of 400 counts as shorter and calls a.
            float contentHeight = ((WebView) v).getContentHeight() * ((WebView) v).getScale();
            int i = MDRootLayout.t;
            MDRootLayout customView = this.rootLayout;
            if (height < contentHeight) {
                customView.a((ViewGroup) v, steal);
            } else {
                if (steal) {
                    // f is cleared only when resetFlags is true; g is cleared whenever the content
                    // fits.
                    customView.f = false;
                }
                customView.g = false;
            }
            // The listener removes itself after the first measured pass, so the check runs only
            // once.
            v.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        return true;
    }
}
