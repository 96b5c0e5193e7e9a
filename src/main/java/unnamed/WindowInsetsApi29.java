/*
 * Adds lazily cached system gesture, mandatory gesture and tappable element insets, read from the
 * platform WindowInsets. Each getter converts the platform value once and reuses it after that;
 * the caches start null and are never reset. inset wraps the platform's inset result in a new
 * holder, and setStableInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsApi29 extends WindowInsetsApi28 {

    public InsetsValues systemGestureInsets;

    public InsetsValues mandatorySystemGestureInsets;

    public InsetsValues tappableElementInsets;

    public WindowInsetsApi29(WindowInsetsHolder holder, WindowInsets windowInsets) {
        super(holder, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public InsetsValues getMandatorySystemGestureInsets() {
        InsetsValues insets = this.mandatorySystemGestureInsets;
        // Null means the value has not been fetched yet. Storing the result lets later calls skip
        // the platform call and the conversion.
        if (insets == null) {
            insets = InsetsValues.fromPlatform(platformInsets.getMandatorySystemGestureInsets());
            this.mandatorySystemGestureInsets = insets;
        }
        return insets;
    }

    @Override
    public InsetsValues getSystemGestureInsets() {
        InsetsValues insets = this.systemGestureInsets;
        if (insets == null) {
            insets = InsetsValues.fromPlatform(platformInsets.getSystemGestureInsets());
            this.systemGestureInsets = insets;
        }
        return insets;
    }

    @Override
    public InsetsValues getTappableElementInsets() {
        InsetsValues insets = this.tappableElementInsets;
        if (insets == null) {
            insets = InsetsValues.fromPlatform(platformInsets.getTappableElementInsets());
            this.tappableElementInsets = insets;
        }
        return insets;
    }

    @Override
    public void setStableInsets(InsetsValues insets) {
    }

    @Override
    public WindowInsetsHolder inset(int left, int top, int right, int bottom) {
        // The platform inset call applies all four amounts, and wrap receives null for its first
        // argument.
        return WindowInsetsHolder.wrap(null, platformInsets.inset(left, top, right, bottom));
    }
}
