/*
 * A deferred action over a PasscodePage. Selector 0 calls PasscodePage.e on the page, and any
 * other value calls PasscodePage.a; invoke returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.activity.passcode.PasscodePage;

public final class PasscodePageAction implements Function0 {
    public final int selector;
    public final PasscodePage page;

    public PasscodePageAction(PasscodePage passcodePage, int selector) {
        this.selector = selector;
        this.page = passcodePage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PasscodePage.e(this.page);
            default:
                return PasscodePage.a(this.page);
        }
    }
}
