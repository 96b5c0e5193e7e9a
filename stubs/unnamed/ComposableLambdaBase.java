// Stands in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the shrinker's name.
package unnamed;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class ComposableLambdaBase extends Lambda {
    protected ComposableLambdaBase(int arity) {
        super(arity);
    }
}
