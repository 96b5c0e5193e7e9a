/*
 * Forwards every invoke call straight to the wrapped delegate, which getFunctionDelegate also
 * exposes.
 */
package unnamed;

/**
 * Adapts a {@link DelegateCallback} to {@link Invoker} and {@link FunctionDelegating}; equality and hash code follow the wrapped delegate.
 */
public final class FunctionAdapter implements Invoker, FunctionDelegating {

    public final DelegateCallback delegate;

    public FunctionAdapter(final DelegateCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void invoke(final Object obj) {
        this.delegate.invoke(obj);
    }

    @Override
    public boolean equals(final Object obj) {
        // Only objects that implement both interfaces can be equal, so null and plain Invoker
        // instances give false. The comparison runs on the delegates, so two adapters over equal
        // delegates are equal.
        if (obj instanceof Invoker && obj instanceof FunctionDelegating) {
            final FunctionDelegate other = ((FunctionDelegating) obj).getFunctionDelegate();

            return this.delegate.equals(other);
        }

        return false;
    }

    @Override
    public FunctionDelegate getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

}
