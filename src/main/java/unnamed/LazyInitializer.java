/*
 * Serves as a Function0 for LazyValue; kind chooses what invoke returns.
 */
package unnamed;

import com.torverel.itc.view.DiscountOptionView;

import kotlin.jvm.functions.Function0;

/**
 * The initializers of lazily read values, picked by kind: 10 is a DiscountOptionView's binding,
 * set once the view has inflated its layout.
 */
public final class LazyInitializer implements Function0<Object> {
    public final Object target;
    public final int kind;

    public LazyInitializer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                // The field is read at invoke time, and a LazyValue keeps whatever that first read
                // returned.
                return ((DiscountOptionView) target).binding;
            default:
                // Any unknown kind throws, and the message names the kind.
                throw new IllegalStateException("LazyInitializer: unknown kind " + kind);
        }
    }
}
