/*
 * Detach behavior for an end icon: mode 0 unhooks the icon from its holder, and any other mode
 * does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconDetachHandler extends EndIconBehavior {
    public final int mode;

    public EndIconDetachHandler(TextInputLayoutHolder textInputLayout, int mode) {
        super(textInputLayout);
        this.mode = mode;
    }

    @Override
    public void onDetach() {
        switch (this.mode) {
            case 0:
                // Clears the delegate, the long-click listener and the color filter delegate, so
                // the detached icon no longer drives the holder.
                this.holder.endIconDelegate = null;
                CheckableImageButton endIconView = this.holder.endIconView;
                endIconView.setOnLongClickListener(null);
                ColorFilterHolder.setDelegate(endIconView, null);
                return;
            default:
                return;
        }
    }
}
