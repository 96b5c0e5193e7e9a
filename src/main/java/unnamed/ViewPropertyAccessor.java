/*
 * Exposes a view property and reads a view's x and y as floats.
 */
package unnamed;

import android.util.Property;
import android.view.View;

public interface ViewPropertyAccessor {
    Property getProperty();

    float readX(View view);

    float readY(View view);
}
