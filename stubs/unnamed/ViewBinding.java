// Stand-in for androidx.viewbinding.ViewBinding (no registry serves the viewbinding library):
// the interface every generated view binding implements, under the name the shrinker gave it.
package unnamed;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
