/*
 * Function0 that defers one of three MainInsetController lookups until invoked. Kind 0 returns the
 * resolved insets, kind 1 the inset size, and any other kind the fallback inset size. Both size
 * results are boxed as Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.activity.main.MainInsetController;

public final class MainInsetCallable implements Function0 {
  public final int kind;
  public final MainInsetController controller;

  public MainInsetCallable(MainInsetController mainInsetController, int i) {
    this.kind = i;
    this.controller = mainInsetController;
  }

  @Override
  public final Object invoke() {
	int i = this.kind;
	MainInsetController mainInsetController = this.controller;
    switch (i) {
      case 0:
        return MainInsetController.resolveInsets(mainInsetController);
      case 1:
        return Integer.valueOf(MainInsetController.resolveInsetSize(mainInsetController));
      default:
        return Integer.valueOf(MainInsetController.resolveFallbackInsetSize(mainInsetController));
    }
  }
}
