/*
 * Initializer callback that, on invoke, calls one of four controller initializers chosen by the
 * kind code and returns its result. Codes 0 to 2 select the first three initializers; any other
 * value selects the fourth.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.activity.main.MainColorController;

public final class MainColorInvoker implements Function0 {
    public final int kind;
    public final MainColorController controller;

    public MainColorInvoker(MainColorController mainColorController, int i) {
        this.kind = i;
        this.controller = mainColorController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MainColorController.initFirstDelegate(this.controller);
            case 1:
                return MainColorController.initSecondDelegate(this.controller);
            case 2:
                return MainColorController.initThirdDelegate(this.controller);
            default:
                return MainColorController.initFourthDelegate(this.controller);
        }
    }
}
