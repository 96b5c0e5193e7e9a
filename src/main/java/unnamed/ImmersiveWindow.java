/*
 * In full-screen mode, the window turns off translucent navigation, draws the system bar
 * backgrounds itself and sets the light navigation bar flag. Leaving full-screen clears only that
 * light flag.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class ImmersiveWindow extends WindowBase {
    @Override
    public final void setFullscreen(final boolean fullscreen) {
        if (fullscreen) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            addSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    public ImmersiveWindow(Window window, DelegateReceiver delegate) {
        super(window, delegate);
    }
}
