/*
 * Dialog button listener that forwards each click to one of four BlacklistFragment.Companion
 * handlers, chosen by kind. Each handler gets the captured activity, message and callback plus the
 * dialog and button index. Kind 0 selects a, 1 selects h, 2 selects b, and any other value selects
 * e. The listener keeps no state beyond these final fields.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import xyz.fenvaria.messenger.fragment.BlacklistFragment;

public final class BlacklistClickListener implements DialogInterface.OnClickListener {
	public final Activity activity;
	public final String message;

	public final Function0 callback;
	public final int kind;

	public BlacklistClickListener(Activity activity, String message, Function0 callback, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.message = message;

		this.callback = callback;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (kind) {
			case 0:
				BlacklistFragment.Companion.a(this.activity, this.message, this.callback, dialog, which);
				break;
			case 1:
				BlacklistFragment.Companion.h(this.activity, this.message, this.callback, dialog, which);
				break;
			case 2:
				BlacklistFragment.Companion.b(this.activity, this.message, this.callback, dialog, which);
				break;
			default:
				BlacklistFragment.Companion.e(this.activity, this.message, this.callback, dialog, which);
				break;
		}
	}

}
