/*
 * Connects a RecyclerView to inset and child-removal callbacks: it pads the list's bottom by the
 * system window inset, and it sends a detach notice before removing a child.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerInsetsListener implements InsetsListener
{
    public final RecyclerView recyclerView;
    
    public RecyclerInsetsListener(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
    
    public void detachAndRemoveAt(final int index) {
        final RecyclerView recyclerView = this.recyclerView;
        // If there is no child at the index, the detach dispatch and animation clear are skipped,
        // but removeViewAt still runs.
        final View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }
    
    @Override
    public void applyWindowInsets(final WindowInsets windowInsets) {
        // Left, top and right padding are set to 0 on every call, replacing any earlier padding.
        this.recyclerView.setPadding(0, 0, 0, windowInsets.getSystemWindowInsetBottom());
    }
}
