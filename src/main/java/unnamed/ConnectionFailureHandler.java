package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbhn;

/**
 * On connection failure, clears the owner's pending connection state
 * and wakes all threads waiting on its lock.
 */
public final class ConnectionFailureHandler implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final zzbhn owner;

    public ConnectionFailureHandler(zzbhn owner) {
        this.owner = owner;
    }

    @Override // BaseGmsClient.BaseOnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Clearing the fields and waking waiters under the same lock means a waiting thread always
        // sees the cleared state after it wakes.
        synchronized (owner.c) {
            owner.f = null;
            if (owner.d != null) {
                owner.d = null;
            }
            // Wakes every waiter rather than one, since each must recheck the cleared state.
            owner.c.notifyAll();
        }
    }
}
