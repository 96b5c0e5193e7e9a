// Stands in for AndroidX ViewCompat.setScreenReaderFocusable under the consent SDK's shrunk name.
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAccessibility {
    private ViewAccessibility() {}

    public static void setScreenReaderFocusable(View view, boolean focusable) {
        ViewCompat.setScreenReaderFocusable(view, focusable);
    }
}
