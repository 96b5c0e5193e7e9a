/*
 * Runnable that applies one stored action code to a FragmentActivity: 0 goes to
 * BlacklistFragment.handleActivity, 1 goes to LoginHelper.showSyncUi, and any other code goes to
 * MyAccountFragment.handleActivity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import xyz.fenvaria.messenger.fragment.BlacklistFragment;
import xyz.fenvaria.messenger.fragment.settings.MyAccountFragment;
import xyz.fenvaria.messenger.premium.LoginHelper;

public final class FragmentActionTask implements Runnable {
	public final FragmentActivity activity;
	public final int action;

	public FragmentActionTask(FragmentActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void run() {
		int action = this.action;
		FragmentActivity activity = this.activity;
		switch(action) {
		case 0:
			BlacklistFragment.handleActivity(activity);
			break;
		case 1:
			LoginHelper.showSyncUi(activity);
			break;
		// Any code other than 0 or 1, such as 2 or -1, lands here.
		default:
			MyAccountFragment.handleActivity(activity);
		}

	}
}
