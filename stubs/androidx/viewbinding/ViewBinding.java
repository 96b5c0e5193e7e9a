// Stand-in for androidx.viewbinding.ViewBinding (no registry serves the viewbinding library): the
// interface every generated view binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
