// Stands in for AndroidX ViewModelProvider.Factory under the consent SDK's shrunk name.
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelFactory extends ViewModelProvider.Factory {
}
