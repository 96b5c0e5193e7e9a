package unnamed;

import kotlin.Unit;

/**
 * This emitter will emit the posted event to all the collectors who will collect this emitter.
 **/
public final class SharedEventEmitter {
    public final MutableEventFlow events = EventFlows.create(0, 16, 1);

    public final Object emit(PostedEvent event, Continuation3 completion) {
        Object emit = this.events.emit(event, completion);
        // A suspended result goes back unchanged so the caller suspends; otherwise the call
        // completes with Unit.
        if (emit == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
