/*
 * Image-load listener with two modes, chosen by the constructor. Mode 0 marks a LoadState as
 * loaded and hides a ViewHolder's loading view. Mode 1 adds a DrawableEntry's key to an adapter's
 * set. The two constructors store their arguments in swapped fields, so state and holder must be
 * cast per mode.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.LinkedHashSet;

public final class ImageRequestListener implements RequestListener {
    public final int mode;
    public final Object state;
    public final Object holder;

    public ImageRequestListener(final ViewHolder imageView, final LoadState holder) {
        this.mode = 0;
        this.holder = imageView;
        this.state = holder;
    }

    @Override
    public final boolean onResourceReady(final Object resource) {
        switch (this.mode) {
        default: {
            Drawable drawable = (Drawable) resource;
            DrawableEntry entry = (DrawableEntry) this.holder;
            ((LinkedHashSet) ((MultiViewTypeAdapter) this.state).auxiliary).add(entry.key);
            return true;
        }
        case 0:
        {
            ResourceResult result = (ResourceResult) resource;
            LoadState loadState = (LoadState) this.state;

            loadState.loaded = true;

            ViewHolder viewHolder = (ViewHolder) this.holder;
            // 8 is View.GONE, so the loading view no longer takes up layout space.
            viewHolder.loadingView.setVisibility(8);

            return false;
        }
        }
    }

    @Override
    public final boolean shouldHandle(final LoadError error) {
        switch (this.mode) {
        default: {
            // Mode 1 returns true for any error, while mode 0 returns false.
            return true;
        }
        case 0:
            return false;
        }
    }

    public ImageRequestListener(final MultiViewTypeAdapter holder, final DrawableEntry drawableEntry) {
        this.mode = 1;
        this.state = holder;
        this.holder = drawableEntry;
    }
}
