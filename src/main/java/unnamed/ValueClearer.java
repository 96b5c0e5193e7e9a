/*
 * Cleanup action that ends whichever interaction is still pending in a shared holder: kind 0
 * handles a press, kind 1 a focus, and any other kind a hover. The holder is emptied after the
 * event, so running the cleanup a second time emits nothing.
 */
package unnamed;

public final class ValueClearer implements EffectCleanup {
    public final InteractionEmitter sink;
    public final MutableValueHolder holder;

    public final int kind;

    public ValueClearer(MutableValueHolder holder, InteractionEmitter sink, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        InteractionEmitter sink = this.sink;
        MutableValueHolder holder = this.holder;
        // Emits the matching end event for a pending interaction and clears it.
        switch (kind) {
            case 0:
                PressInteraction press = (PressInteraction) holder.getValue();
                if (press != null) {
                    PressCancel cancel = new PressCancel(press);
                    sink.flow.tryEmit(cancel);
                    // The holder is cleared whatever tryEmit returns.
                    holder.setValue(null);
                }
                return;
            case 1:
                FocusInteraction focus = (FocusInteraction) holder.getValue();
                if (focus != null) {
                    FocusRelease release = new FocusRelease(focus);
                    // Only the focus case accepts a null sink; it skips the event but still clears
                    // the holder. The press and hover cases call the sink directly.
                    if (sink != null) {
                        sink.flow.tryEmit(release);
                    }
                    holder.setValue(null);
                }
                return;
            default:
                HoverInteraction hover = (HoverInteraction) holder.getValue();
                if (hover != null) {
                    HoverExit exit = new HoverExit(hover);
                    sink.flow.tryEmit(exit);
                    holder.setValue(null);
                }
                return;
        }
    }
}
