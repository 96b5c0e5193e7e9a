/*
 * Works out one target size for an ImageView. It tries the parentSize argument minus padding, then
 * valueSign minus padding, and for a wrap-content view with no layout pending falls back to the
 * screen's longer side. The screen size is measured once and kept in a static field that every
 * instance shares.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ViewSizeResolver {
    public final ImageView view;
    public LoadRequest loadRequest;
    public final ArrayList waitingCallbacks = new ArrayList();

    public static Integer maxDisplaySize;

    public ViewSizeResolver(ImageView view) {
        this.view = view;
    }

    /**
     * With parentSize 300 and padding 20 the result is 280. With parentSize -2, valueSign 0 and no
     * layout pending, it is the screen's longer side, and otherwise 0.
     */
    public final int resolveDimension(int valueSign, int parentSize, int paddingSize) {

        int resolved = parentSize - paddingSize;
        if (resolved > 0) {
            return resolved;
        }

        resolved = valueSign - paddingSize;
        if (resolved > 0) {
            return resolved;
        }

        View v = this.view;
        // -2 is LayoutParams.WRAP_CONTENT, and the screen-size fallback applies only when no
        // layout pass is pending.
        if (!v.isLayoutRequested() && parentSize == -2) {
            String tag = "ViewTarget";
            // Level 4 is Log.INFO, so the message is written only when INFO is loggable for this
            // tag.
            if (Log.isLoggable(tag, 4)) {
                Log.i(tag, "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the"
                        + " size of this device's screen dimensions. If you want to load the original"
                        + " image and are ok with the corresponding memory cost and OOMs (depending"
                        + " on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use"
                        + " LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed"
                        + " dimension, or use .override() with fixed dimensions.");
            }

            // Query the max display size
            Context context = v.getContext();
            // The first call measures the display and stores the result in the static field, and
            // later calls reuse it without querying the WindowManager.
            Integer maxDisplaySize = ViewSizeResolver.maxDisplaySize;
            if (maxDisplaySize == null) {
                WindowManager windowManager =
                        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                FutureHelper.checkNotNull(windowManager, "Argument must not be null");
                Display display = windowManager.getDefaultDisplay();
                Point displayDimensions = new Point();
                display.getSize(displayDimensions);
                int yres = displayDimensions.y;
                // The longer side is kept so the value does not depend on orientation: for
                // example, 1080 by 2400 gives 2400.
                maxDisplaySize = Math.max(displayDimensions.x, yres);
                ViewSizeResolver.maxDisplaySize = maxDisplaySize;
            }

            return maxDisplaySize;
        }

        // 0 means no usable size is known yet.
        return 0;
    }
}
