/*
 * A plain holder: the constructor takes the root, icon and dot views, already found, and keeps
 * them in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * The views of view_trumpet_button inside a TrumpetIconView: the root, the icon image and the
 * notification dot.
 */
public final class IconBinding {
    public final View root;
    public final ImageView icon;
    public final View dot;

    public IconBinding(View root, ImageView icon, View dot) {
        this.root = root;
        this.icon = icon;
        this.dot = dot;
    }
}
