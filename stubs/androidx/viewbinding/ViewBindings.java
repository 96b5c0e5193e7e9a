// Stand-in for androidx.viewbinding.ViewBindings (no registry serves the viewbinding library):
// finds a view by id among the descendants of a root, the root itself left out.
package androidx.viewbinding;

import android.view.View;

import unnamed.ViewFinder;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(id, rootView);
    }
}
