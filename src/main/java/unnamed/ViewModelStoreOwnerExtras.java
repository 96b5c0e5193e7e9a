/*
 * Contract supplying a default view model factory and default creation extras.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelStoreOwnerExtras {

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    public ViewModelExtras getDefaultViewModelCreationExtras();
}
