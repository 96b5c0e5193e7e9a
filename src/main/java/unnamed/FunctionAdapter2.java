/*
 * Adapts a Kotlin one-argument function to ChainHandler, so handling a chain context simply
 * invokes that function and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter2 implements ChainHandler {
    public final Function1 function;

    public FunctionAdapter2(Function1 function1) {
        this.function = function1;
    }

    @Override // unnamed.ChainHandler
    public final Object handle(ChainContext chainContext) {
        return this.function.invoke(chainContext);
    }
}
