/*
 * Handles the outcome of a client connection attempt for the listener's API key. It looks up that
 * key's zabk in the manager's map and does nothing if none is registered. When
 * connectionResult.L() is true, it marks the listener connected and asks the client for its remote
 * service. Otherwise the result goes to that zabk's l method unchanged.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabk;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class ConnectionFailureRunnable implements Runnable {
    public final ConnectionResult connectionResult;
    public final ClientConnectionListener callback;

    public ConnectionFailureRunnable(ClientConnectionListener callback, ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
        this.callback = callback;
    }

    @Override
    public void run() {
        GoogleApiManager apiManager = this.callback.apiManager;
        zabk zab = (zabk) apiManager.k.get(this.callback.apiKey);
        if (zab != null) {
            ConnectionResult connectionResult = this.connectionResult;
            Api.Client client;
            if (connectionResult.L()) {
                this.callback.connected = true;
                client = this.callback.client;
                // Clients that need sign-in fetch the service, with the listener's scopes, only
                // when an account accessor is present. Without one, nothing further happens.
                if (client.requiresSignIn()) {
                    IAccountAccessor accountAccessor = this.callback.accountAccessor;
                    if (this.callback.connected && accountAccessor != null) {
                        client.getRemoteService(accountAccessor, this.callback.scopes);
                        return;
                    }
                    return;
                }
                try {
                    client.getRemoteService(null, client.m());
                    return;
                } catch (SecurityException e) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                    client.disconnect("Failed to get service from broker.");
                    zab.l(new ConnectionResult(10, null, null), null);
                    return;
                }
            }
            zab.l(connectionResult, null);
        }
    }
}
