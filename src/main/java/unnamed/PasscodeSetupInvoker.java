/*
 * Wraps one of three static PasscodeSetupPage methods as a no-argument function, chosen by index:
 * 0 calls a, 1 calls b and any other value calls c, each with the stored page.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.activity.passcode.PasscodeSetupPage;

public final class PasscodeSetupInvoker implements Function0 {
    public final int index;
    public final PasscodeSetupPage page;

    public PasscodeSetupInvoker(PasscodeSetupPage passcodeSetupPage, int i) {
        this.index = i;
        this.page = passcodeSetupPage;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return PasscodeSetupPage.a(this.page);
            case 1:
                return PasscodeSetupPage.b(this.page);
            default:
                return PasscodeSetupPage.c(this.page);
        }
    }
}
