// Stand-in for androidx.viewbinding.ViewBinding (no registry serves the viewbinding library),
// under another name the shrinker gave it.
package unnamed;

import android.view.View;

public interface HasRootView {
    View getRoot();
}
