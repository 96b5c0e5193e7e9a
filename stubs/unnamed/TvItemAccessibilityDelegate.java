// Stands in for the consent SDK's TV filter row accessibility: the row reads as a check box with
// the state of its box (kind 1 purpose rows, 2 vendor rows).
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

public final class TvItemAccessibilityDelegate extends View.AccessibilityDelegate {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public TvItemAccessibilityDelegate(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        CheckBox box = holder.itemView.findViewById(com.lansano.otpublishers.headless.R.id.item_checkbox);
        info.setClassName(CheckBox.class.getName());
        info.setCheckable(true);
        info.setChecked(box != null && box.isChecked());
    }
}
