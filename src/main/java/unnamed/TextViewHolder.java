/*
 * RecyclerView holder for a row that keeps its text label (exo_text) and check view (exo_check),
 * looked up once when the holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends androidx.recyclerview.widget.s {
    public final View container;
    public final TextView label;
    
    public TextViewHolder(View view) {
        super(view);
        // Below API 26 the row view is made focusable explicitly.
        if (DeviceInfo.SDK_INT < 26) {
            view.setFocusable(true);
        }
        // The lookups assume the layout contains both ids; if either is missing, the field is
        // null.
        label = (TextView) view.findViewById(R.id.exo_text);
        container = view.findViewById(R.id.exo_check);
    }
}
