// Stand-in for androidx.viewbinding.ViewBinding (no registry serves the viewbinding library),
// under the second name the shrinker gave it in the app's own bindings.
package unnamed;

public interface HasRootView extends ViewBinding {
}
