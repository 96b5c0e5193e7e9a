// Stands in for AndroidX ViewCompat.setAccessibilityDelegate under the consent SDK's shrunk name.
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public final class AccessibilityHelper {
    private AccessibilityHelper() {}

    public static void setDelegate(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
