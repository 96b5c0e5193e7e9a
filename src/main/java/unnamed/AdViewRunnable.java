/*
 * Runs one fixed operation on a zzclm view, chosen by the action code given at construction,
 * whenever run is called.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzclm;

public final class AdViewRunnable implements Runnable {
	public final zzclm adView;
	public final int action;

	public AdViewRunnable(zzclm adView, int action) {
		this.action = action;
		this.adView = adView;
	}

	@Override
	public final void run() {
		// Codes 0, 1, 4 and 6 destroy the view, 2 pauses it and 3 resumes it. Code 5 passes
		// "onSdkImpression" and a new AdEventHandler(0) to r, and any other value calls o.
		switch (action) {
			case 0:
				adView.destroy();
				break;
			case 1:
				adView.destroy();
				break;
			case 2:
				adView.onPause();
				break;
			case 3:
				adView.onResume();
				break;
			case 4:
				adView.destroy();
				break;
			case 5:
				adView.r("onSdkImpression", new AdEventHandler(0));
				break;
			case 6:
				adView.destroy();
				break;
			default:
				adView.o();
				break;
		}
	}

}
