// Stands in for the consent SDK's view helper: marks a view as an accessibility heading.
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewUtils {
    private ViewUtils() {}

    public static void setHeading(View view, boolean heading) {
        ViewCompat.setAccessibilityHeading(view, heading);
    }

    public static void setAccessibilityHeading(View view, boolean heading) {
        setHeading(view, heading);
    }
}
