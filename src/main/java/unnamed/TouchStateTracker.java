/*
 * Reduces a pointer input event to one type code, stored in type. If the holder carries a
 * MotionEvent, its masked action decides the code. Otherwise the list of pointer changes is
 * scanned for the first change that went up or down. A press always wins: type becomes 1 whenever
 * pressed is set.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class TouchStateTracker
{
    public final List changes;
    public final TrackerHolder holder;
    public int type;
    
    public TouchStateTracker(final List changes, final TrackerHolder holder) {
        // changes must not be null; getClass throws NullPointerException if it is.
        changes.getClass();
        this.changes = changes;
        this.holder = holder;
        MotionEvent motionEvent;
        // A null holder is handled like a holder with no MotionEvent, so the code comes from
        // scanning the change list.
        if (holder != null) {
            motionEvent = (MotionEvent)((EventWrapper)holder.secondary).motionEvent;
        }
        else {
            motionEvent = null;
        }
        if (motionEvent != null) {
            motionEvent.getButtonState();
        }
        MotionEvent metaEvent;
        if (holder != null) {
            metaEvent = (MotionEvent)((EventWrapper)holder.secondary).motionEvent;
        }
        else {
            metaEvent = null;
        }
        if (metaEvent != null) {
            metaEvent.getMetaState();
        }
        MotionEvent event;
        if (holder != null) {
            event = (MotionEvent)((EventWrapper)holder.secondary).motionEvent;
        }
        else {
            event = null;
        }
        // Event type: 0 unknown, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll.
        int pressed;
        int type;
        // Without a MotionEvent the default is move. The scan stops at the first change that went
        // up or down, so for changes [move, up, down] the result is release.
        if (event == null) {
            final int size = changes.size();
            pressed = 0;
            type = 3;
            for (int index = 0; index < size; ++index) {
                final PointerChange change = (PointerChange)changes.get(index);
                if (Preconditions2.changedToUp(change)) {
                    type = 2;
                    break;
                }
                if (Preconditions2.changedToDown(change)) {
                    pressed = 1;
                    break;
                }
            }
        }
        else {
            // The masked actions are the MotionEvent constants: DOWN and POINTER_DOWN give press,
            // UP and POINTER_UP give release, MOVE and HOVER_MOVE give move, and SCROLL,
            // HOVER_ENTER and HOVER_EXIT give scroll, enter and exit. Anything else, such as
            // CANCEL, gives unknown.
            switch (event.getActionMasked()) {
                default: {
                    pressed = 0;
                    type = 0;
                    break;
                }
                case 10: {
                    pressed = 0;
                    type = 5;
                    break;
                }
                case 9: {
                    pressed = 0;
                    type = 4;
                    break;
                }
                case 8: {
                    pressed = 0;
                    type = 6;
                    break;
                }
                case 2:
                case 7: {
                    pressed = 0;
                    type = 3;
                    break;
                }
                case 0:
                case 5: {
                    pressed = 1;
                    type = 0;
                    break;
                }
                case 1:
                case 6: {
                    pressed = 0;
                    type = 2;
                    break;
                }
            }
        }
        // Merges the two results: pressed forces 1, and otherwise the computed type is kept.
        this.type = ((pressed != 0) ? 1 : type);
    }
}
