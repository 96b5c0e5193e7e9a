/*
 * Navigation click listener that runs one of three static handlers, chosen by the type code, each
 * receiving the MainNavigationController and the clicked view.
 */
package unnamed;

import android.view.View;

import xyz.fenvaria.messenger.activity.main.MainNavigationController;
import xyz.fenvaria.messenger.activity.main.MainNavigationController$initDrawer$2;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final MainNavigationController controller;

    public NavigationClickListener(MainNavigationController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MainNavigationController controller = this.controller;
        // Code 0 goes to MainNavigationController.c, code 1 to initDrawer$2.c, and any other value
        // to initDrawer$2.b.
        switch (type) {
            case 0:
                MainNavigationController.c(controller, view);
                return;
            case 1:
                MainNavigationController$initDrawer$2.c(controller, view);
                return;
            default:
                MainNavigationController$initDrawer$2.b(controller, view);
                return;
        }
    }
}
