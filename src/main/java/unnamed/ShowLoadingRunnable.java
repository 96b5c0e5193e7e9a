/*
 * Switches the camera fragment's screen to a loading state by showing the loading view and hiding
 * the picture and flip_picture views.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import xyz.fenvaria.messenger.R;
import xyz.fenvaria.messenger.fragment.camera.Camera2BasicFragment;

public final class ShowLoadingRunnable implements Runnable {
    public final Camera2BasicFragment fragment;

    public ShowLoadingRunnable(Camera2BasicFragment camera2BasicFragment) {
        this.fragment = camera2BasicFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Fragment fragment = this.fragment;
        // 0 is View.VISIBLE and 8 is View.GONE. getView() must be non-null, so this has to run
        // while the fragment's view exists.
        fragment.getView().findViewById(R.id.loading).setVisibility(0);
        fragment.getView().findViewById(R.id.picture).setVisibility(8);
        fragment.getView().findViewById(R.id.flip_picture).setVisibility(8);
    }
}
