/*
 * Location API call that unregisters a LocationCallback. removeUpdates builds a listener key from
 * the callback and its type tag, removes the matching transport from the listener manager's map
 * and detaches it. It then sends a removal request to the location service with a status callback
 * bound to this task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzav;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.location.LocationCallback;

public final class RemoveLocationCallbackTask extends LocationApiCall {
    public final LocationCallback callback;

    public RemoveLocationCallbackTask(GoogleApiClient googleApiClient, LocationCallback locationCallback) {
        super(googleApiClient);
        this.callback = locationCallback;
    }

    @Override
    public final void removeUpdates(Api.AnyClient anyClient) throws RemoteException {
        zzaz locationClient = (zzaz) anyClient;
        LocationCallback locationCallback = this.callback;
        Preconditions.i(locationCallback, "Listener must not be null");
        Preconditions.f("LocationCallback", "Listener type must not be empty");
        ListenerHolder.ListenerKey listenerKey = new ListenerHolder.ListenerKey(locationCallback, "LocationCallback");
        TaskStatusCallback statusCallback = new TaskStatusCallback(this);
        zzav listenerManager = locationClient.L;
        ((LocationServiceProvider) listenerManager.a).client.b();
        // The entry is removed while holding f's monitor. If the key has no transport, nothing is
        // sent and statusCallback is never used.
        synchronized (listenerManager.f) {
            CallbackTransport transport = (CallbackTransport) listenerManager.f.remove(listenerKey);
            if (transport != null) {
                synchronized (transport) {
                    // Field b of the transport's holder is cleared under the transport's lock
                    // before the request (first argument 2, carrying the transport and status
                    // callback) is sent.
                    transport.holder.b = null;
                }
                ((LocationServiceProvider) listenerManager.a).getService().Q(new zzbc(2, null, null, null, transport, statusCallback));
            }
        }
    }
}
