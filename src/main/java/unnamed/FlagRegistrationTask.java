/*
 * Runnable that blocks until a pending future finishes and handles its failure according to kind.
 * For kind 0, an ExecutionException is wrapped in a PostedTask and posted through zzrn.a(). For
 * any other kind, any exception is only logged as a warning.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.measurement.zzrn;

import java.util.concurrent.ExecutionException;

public final class FlagRegistrationTask implements Runnable {
	public final PendingFuture future;
	public final int kind;

	public FlagRegistrationTask(final int kind, final PendingFuture future) {
		this.kind = kind;
		this.future = future;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		PendingFuture future = this.future;
		switch(kind) {
		case 0:
			try {
				// lets the checked exception be caught below
				if (false) {
					throw (ExecutionException) null;
				}
				FutureHelper.awaitDone(future);
			} catch (ExecutionException e) {
				PostedTask task = new PostedTask(e, 25);
				zzrn.a().post(task);
			}
			break;
		// Every kind except 0, such as 1 or -1, takes this branch, and failures here go no further
		// than the log.
		default:
			try {
				FutureHelper.awaitDone(future);
			} catch (Exception e) {
				Log.w("PhFlagUpdateRegistry", "Failed to register flag update listener which may lead to stale flags.", e);
			}
		}

	}
}
