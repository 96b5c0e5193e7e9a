/*
 * Runnable that hands its account and token to TokenUtil.b when kind is 0, and to TokenUtil.a for
 * any other kind, on whatever thread executes it.
 */
package unnamed;

import xyz.fenvaria.messenger.api.implementation.Account;
import xyz.fenvaria.messenger.api.implementation.firebase.TokenUtil;

public final class TokenRunnable implements Runnable {
	public final String token;
	public final Account account;
	public final int kind;

	public TokenRunnable(Account account, String token, int kind) {
		this.kind = kind;
		this.account = account;
		this.token = token;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				TokenUtil.b(this.account, this.token);
				break;
			default:
				TokenUtil.a(this.account, this.token);
				break;
		}
	}

}
