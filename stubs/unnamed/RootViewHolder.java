// Stand-in for androidx.viewbinding.ViewBinding (no registry serves the viewbinding library),
// under the third name the shrinker gave it.
package unnamed;

public interface RootViewHolder extends ViewBinding {
}
