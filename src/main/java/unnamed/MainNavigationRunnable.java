/*
 * Binds a MainNavigationController to an int action code so that run() later calls one of five
 * static controller methods with it. Codes 0 to 3 map to h, f, d and g in that order.
 */
package unnamed;

import xyz.fenvaria.messenger.activity.main.MainNavigationController;

public final class MainNavigationRunnable implements Runnable {
    public final int action;
    public final MainNavigationController controller;

    /**
     * The controller comes first and the action code second, the reverse of the field order.
     */
    public MainNavigationRunnable(MainNavigationController mainNavigationController, int i) {
        this.action = i;
        this.controller = mainNavigationController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        MainNavigationController navigationController = this.controller;
        switch (i) {
            case 0:
                MainNavigationController.h(navigationController);
                break;
            case 1:
                MainNavigationController.f(navigationController);
                break;
            case 2:
                MainNavigationController.d(navigationController);
                break;
            case 3:
                MainNavigationController.g(navigationController);
                break;
            // Any code outside 0 to 3, negatives included, reaches e, so an unknown code still
            // runs an action rather than doing nothing.
            default:
                MainNavigationController.e(navigationController);
                break;
        }
    }
}
