/*
 * Defers one of eight static calls on a DTBAdMRAIDInterstitialController until run. The action
 * code chosen at construction picks which call runs, and the controller is its only argument.
 */
package unnamed;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;

public final class InterstitialCallbackRunnable implements Runnable {
    public final int action;
    public final DTBAdMRAIDInterstitialController controller;

    /**
     * The controller comes first and the action second. The constructor only stores them, so
     * nothing happens until run is called.
     */
    public InterstitialCallbackRunnable(DTBAdMRAIDInterstitialController dtbAdMRAIDInterstitialController, int i) {
        this.action = i;
        this.controller = dtbAdMRAIDInterstitialController;
    }

    @Override
    public final void run() {
        int i = this.action;
        DTBAdMRAIDInterstitialController dTBAdMRAIDInterstitialController = this.controller;
        switch (i) {
            case 0:
                DTBAdMRAIDInterstitialController.k(dTBAdMRAIDInterstitialController);
                return;
            case 1:
                DTBAdMRAIDInterstitialController.i(dTBAdMRAIDInterstitialController);
                return;
            case 2:
                DTBAdMRAIDInterstitialController.j(dTBAdMRAIDInterstitialController);
                return;
            case 3:
                DTBAdMRAIDInterstitialController.e(dTBAdMRAIDInterstitialController);
                return;
            case 4:
                DTBAdMRAIDInterstitialController.h(dTBAdMRAIDInterstitialController);
                return;
            case 5:
                DTBAdMRAIDInterstitialController.l(dTBAdMRAIDInterstitialController);
                return;
            case 6:
                DTBAdMRAIDInterstitialController.f(dTBAdMRAIDInterstitialController);
                return;
            // Actions 0 to 6 each map to one method; every other value, negatives included, calls
            // g.
            default:
                DTBAdMRAIDInterstitialController.g(dTBAdMRAIDInterstitialController);
                return;
        }
    }
}
