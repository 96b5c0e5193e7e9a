// Stand-in for androidx.viewbinding.ViewBindings (no registry serves the viewbinding library),
// under the name the Trumpet views use: finds a view by id below a root.
package unnamed;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}
