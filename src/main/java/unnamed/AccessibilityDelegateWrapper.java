/*
 * Accessibility delegate whose behaviour is chosen by an integer mode fixed at construction, with
 * target cast to a different type in most modes. onInitializeAccessibilityEvent adds data only in
 * mode 2. onInitializeAccessibilityNodeInfo first lets a delegate fill the node, then adds
 * dismiss, checkable, collection-position, click or preference details. performAccessibilityAction
 * handles dismissal in modes 0 and 1 and clicks in mode 3, forwards every action in mode 7, and
 * otherwise defers to the superclass. Mode and target must agree, because the branches cast target
 * without checking.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateBase {
    /**
     * Selects the branch in each override. Values 0–6 have their own cases, and any other value
     * takes the preference-list path in onInitializeAccessibilityNodeInfo.
     */
    public final int mode;
    /**
     * Object the current mode works on. Its runtime type must match what that mode casts it to, or
     * a ClassCastException follows.
     */
    public final Object target;

    public AccessibilityDelegateWrapper(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // Only mode 2 adds anything: after the default initialisation, field e of the
        // CheckableImageButton becomes the event's checked flag.
        switch (this.mode) {
            case 2:
                super.onInitializeAccessibilityEvent(host, event);
                CheckableImageButton cib = ((CheckableImageButton) this.target);
                event.setChecked(cib.e);
                break;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, final NodeInfoWrapper info) {
        int i = this.mode;
        final Object target = this.target;
        final View v = host;
        // Delegate held by the base class. Modes 0–6 let it populate the node first, so the
        // additions below extend its data.
        View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
        switch (i) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, accessibilityNodeInfo);
                // Advertises action id 1048576, which performAccessibilityAction answers in this
                // mode by dismissing the target. Mode 0 offers it unconditionally.
                info.addActionId(1048576);
                accessibilityNodeInfo.setDismissable(true);
                break;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.nodeInfo);
                // Dismissal is offered only while the dialog is cancelable. Otherwise the node is
                // marked not dismissable, matching performAccessibilityAction, which only cancels
                // a cancelable dialog.
                if (((DismissibleDialog) target).cancelable) {
                    info.addActionId(1048576);
                    info.nodeInfo.setDismissable(true);
                } else {
                    info.nodeInfo.setDismissable(false);
                }
                break;
            case 2:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.nodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton)
                        target;
                // Fields f and e of the button are copied into the node's checkable and checked
                // flags, respectively.
                info.setCheckable(checkableImageButton.f);
                info.setChecked(checkableImageButton.e);
                break;
            case 3:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.nodeInfo);
                // The host's position comes from a view tag, which must hold an Integer.
                int position = (Integer) v.getTag(2131428569);
                // From position 1 on, the node is ordered after the element at position − 1 of G,
                // so traversal follows positions in order. Position 0 gets no constraint.
                if (position > 0) {
                    View myView = (View) ((ClockFaceView) target).G.get(position - 1);
                    info.nodeInfo.setTraversalAfter(myView);
                }
                // Position goes in as the third argument together with the host's selected state.
                // The node is then made clickable and given the click action, which
                // performAccessibilityAction handles as id 16.
                info.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(0, 1, position, 1, false, v.isSelected()));
                info.nodeInfo.setClickable(true);
                info.addAction(NodeActionWrapper.ACTION_CLICK);
                break;
            case 4:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.nodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                int ignoredValue = MaterialButtonToggleGroup.r;
                // Counts MaterialButton children that come before the host and are not GONE
                // (visibility 8); INVISIBLE ones still count. For children [button A, GONE button
                // B, a non-button, host], the host gets index 1.
                int index = 0;
                if ((v instanceof MaterialButton)) {
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == v) {
                            MaterialButton materialButton = (MaterialButton) v;
                            info.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(0, 1, index, 1, false, materialButton.p));
                            // Returning here skips the fallback below once the host is found among
                            // the group's children.
                            return;
                        }
                        if ((materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton)
                                && materialButtonToggleGroup.getChildAt(child).getVisibility() != 8
                        ) {
                            index++;
                        }
                    }
                }
                // Reached when the host was not found among the group's children, so the index is
                // reported as -1.
                index = -1;
                MaterialButton materialButton = (MaterialButton) v;
                info.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(0, 1, index, 1, false, materialButton.p));
                break;
            case 5:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.nodeInfo);
                com.google.android.material.datepicker.f picker = (com.google.android.material.datepicker.f) target;
                // The click action's label depends on whether field m of the picker is VISIBLE
                // (0). Either way, action id 16 gets a custom description.
                String string = picker.m.getVisibility() == 0 ? picker.getString(2132018171) : picker.getString(2132018169);
                info.addAction(new NodeActionWrapper(16, string));
                break;
            case 6:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(v, info.nodeInfo);
                // Only the checkable flag is set, taken from field y of the item view.
                info.setCheckable(((NavigationMenuItemView) target).y);
                break;
            // Any mode outside 0–6 bypasses the base delegate and uses the RecyclerView item
            // delegate held by target. It then lets the Preference at the host's adapter position
            // add its own details. Nothing extra is added if the adapter is not a
            // PreferenceListAdapter or the item is null.
            default: {
                ((PreferenceAccessibilityDelegate) target).defaultItemDelegate.onInitializeAccessibilityNodeInfo(v, info);
                int childAdapterPosition = ((PreferenceAccessibilityDelegate) target).recyclerView.getChildAdapterPosition(v);
                RecyclerView.Adapter adapter = ((PreferenceAccessibilityDelegate) target).recyclerView.getAdapter();
                if ((adapter instanceof PreferenceListAdapter)) {
                    Preference preference = ((PreferenceListAdapter) adapter).getItem(childAdapterPosition);
                    if (preference != null) {
                        preference.onInitializeAccessibilityNodeInfo(info);
                    }
                }
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        int i = this.mode;
        Object target = this.target;
        // Modes 2, 4, 5 and 6 go straight to the superclass. Modes 0, 1 and 3 also reach it when
        // the action does not match.
        switch (i) {
            case 0:
                // Id 1048576 is the action this mode advertises in
                // onInitializeAccessibilityNodeInfo. It dismisses the target with argument 3 and
                // reports the action as handled.
                if (action == 1048576) {
                    ((DismissCallback) (Dismissible) target).dismiss(3);
                    return true;
                }
                break;
            case 1:
                if (action == 1048576) {
                    DismissibleDialog dialog = (DismissibleDialog) target;
                    // A non-cancelable dialog leaves the action to the superclass instead of
                    // consuming it.
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                break;
            case 3:
                ClockFaceView clockFaceView = (ClockFaceView) target;
                ClockHandView clockHandView = clockFaceView.C;
                Rect rect = clockFaceView.D;
                // A click (id 16) becomes a synthetic tap. The host's hit rect is written into the
                // Rect taken from D, and a down then an up event (actions 0 and 1) at its centre,
                // sharing one timestamp, are fed to the clock hand view.
                if (action == 16) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    host.getHitRect(rect);
                    float centerX = rect.centerX();
                    float centerY = rect.centerY();
                    clockHandView.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, centerX, centerY, 0));
                    clockHandView.onTouchEvent(MotionEvent.obtain(uptimeMillis, uptimeMillis, 1, centerX, centerY, 0));
                    return true;
                }
                break;
            case 7:
                // Mode 7 hands every action to the item delegate held by target, matching the node
                // setup in the default branch above.
                return ((PreferenceAccessibilityDelegate) target).defaultItemDelegate.performAccessibilityAction(host, action, args);
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
