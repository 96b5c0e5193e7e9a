/*
 * Wraps stored UI state, event handlers and a content lambda as a two-argument composable function
 * that renders them through ComposableFactory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper extends ComposableLambdaBase implements Function2 {
    public final UiState state;
    public final UiEvents events;
    public final Function2 content;

    public ComposableContentWrapper(UiState uiState, UiEvents uiEvents, Function2 function2, int flags) {
        // Arity 2 matches invoke's composer and flags arguments.
        super(2);
        this.state = uiState;
        this.events = uiEvents;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the flags masked with 11 equal 2 and the composer allows skipping.
        // Otherwise it renders again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableFactory.create(this.state, this.events, this.content, composer, 72);
        }
        return Unit.INSTANCE;
    }
}
