/*
 * A ViewHolderBase that only passes its item view to the superclass.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder extends ViewHolderBase {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
