/*
 * RecyclerView holder that looks up the row's main text, subtext and icon views once, keeps its
 * owner, and registers a click listener of kind 7 bound to itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.s;

public final class OptionViewHolder extends s {

    public final TextView mainTextView;
    public final TextView subTextView;
    public final ImageView iconView;
    public final OptionOwner owner;

    public OptionViewHolder(OptionOwner optionOwner, View view) {
        super(view);
        this.owner = optionOwner;
        // Below API level 26 the row view is made focusable explicitly.
        if (DeviceInfo.sdkInt < 26) {
            view.setFocusable(true);
        }
        this.mainTextView = view.findViewById(2131428087);
        this.subTextView = view.findViewById(2131428109);
        this.iconView = view.findViewById(2131428085);
        view.setOnClickListener(new IndexedClickListener(this, 7));
    }
}
