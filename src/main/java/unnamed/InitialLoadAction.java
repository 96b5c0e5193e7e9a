/*
 * A Function0 that runs one of two static actions of InitialLoadActivity for the stored activity
 * and returns that action's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.activity.InitialLoadActivity;

public final class InitialLoadAction implements Function0 {
    public final int index;
    public final InitialLoadActivity activity;

    public InitialLoadAction(InitialLoadActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 0 selects primaryAction; every other value, negatives included, selects
        // secondaryAction.
        switch (this.index) {
            case 0:
                return InitialLoadActivity.primaryAction(this.activity);
            default:
                return InitialLoadActivity.secondaryAction(this.activity);
        }
    }

}
