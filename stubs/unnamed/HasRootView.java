// Stand-in for androidx.viewbinding.ViewBinding (no registry serves the viewbinding library),
// under the second name the shrinker gave it.
package unnamed;

public interface HasRootView extends ViewBinding {
}
