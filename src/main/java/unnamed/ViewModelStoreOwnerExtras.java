package unnamed;

/**
 * Supplies the default factory and creation extras for view models.
 */
public interface ViewModelStoreOwnerExtras {

    public ViewModelFactory getDefaultViewModelProviderFactory();

    public ViewModelExtras getDefaultViewModelCreationExtras();
}
