/*
 * Defers one of eleven static DTBAdMRAIDBannerController routines, picked by an action code fixed
 * at construction, until run is called. Codes 0 to 9 each select their own routine. Any other
 * code, negatives included, falls to q.
 */
package unnamed;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerControllerRunnable implements Runnable {
	public final DTBAdMRAIDBannerController controller;
	/**
	 * Read only inside run, so the routine is chosen when the runnable executes, not when it is
	 * built.
	 */
	public final int action;

	public BannerControllerRunnable(DTBAdMRAIDBannerController controller, int action) {
		this.action = action;
		this.controller = controller;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0:
				DTBAdMRAIDBannerController.p(controller);
				break;
			case 1:
				DTBAdMRAIDBannerController.r(controller);
				break;
			case 2:
				DTBAdMRAIDBannerController.i(controller);
				break;
			case 3:
				DTBAdMRAIDBannerController.k(controller);
				break;
			case 4:
				DTBAdMRAIDBannerController.m(controller);
				break;
			case 5:
				DTBAdMRAIDBannerController.j(controller);
				break;
			case 6:
				DTBAdMRAIDBannerController.t(controller);
				break;
			case 7:
				DTBAdMRAIDBannerController.g(controller);
				break;
			case 8:
				DTBAdMRAIDBannerController.x(controller);
				break;
			case 9:
				DTBAdMRAIDBannerController.n(controller);
				break;
			default:
				DTBAdMRAIDBannerController.q(controller);
				break;
		}
	}

}
