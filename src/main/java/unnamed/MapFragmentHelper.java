/*
 * Creates the Maps delegate lazily for one of four fragment kinds, picked by the constructor as
 * mode 0 to 3: MapFragment, StreetViewPanoramaFragment, SupportMapFragment or
 * SupportStreetViewPanoramaFragment. a stores the listener and calls initialize. initialize acts
 * only once activity and the listener are set and the inherited field a is still null. It then
 * asks zzcc for a map or panorama delegate, wraps it for the fragment and hands the wrapper to the
 * listener. Finally it replays each queued ready callback on the wrapper and clears
 * pendingCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;

public final class MapFragmentHelper extends DeferredLifecycleHelper {
    public final Object fragment;
    public OnDelegateCreatedListener delegateListener;
    /**
     * No constructor sets this field, so initialize does nothing until a caller assigns it.
     */
    public Activity activity;
    public final int mode;
    /**
     * Holds ready callbacks until a delegate exists; initialize replays them and then clears the
     * list.
     */
    public final ArrayList pendingCallbacks;

    public MapFragmentHelper(MapFragment mapFragment) {
        super();
        this.mode = 0;
        this.pendingCallbacks = new ArrayList();
        this.fragment = mapFragment;
    }

    public MapFragmentHelper(StreetViewPanoramaFragment streetViewPanoramaFragment) {
        super();
        this.mode = 1;
        this.pendingCallbacks = new ArrayList();
        this.fragment = streetViewPanoramaFragment;
    }

    public MapFragmentHelper(SupportMapFragment supportMapFragment) {
        super();
        this.mode = 2;
        this.pendingCallbacks = new ArrayList();
        this.fragment = supportMapFragment;
    }

    public MapFragmentHelper(SupportStreetViewPanoramaFragment supportStreetViewPanoramaFragment) {
        super();
        this.mode = 3;
        this.pendingCallbacks = new ArrayList();
        this.fragment = supportStreetViewPanoramaFragment;
    }

    @Override
    public final void a(DelegateReceiver delegateReceiver) {
        // Every mode does the same thing: record the listener, then try to create the delegate.
        switch (this.mode) {
        default: {
            this.delegateListener = delegateReceiver;
            initialize();
        }
        break;
        case 1:
            this.delegateListener = delegateReceiver;
            initialize();
            break;
        case 2:
            this.delegateListener = delegateReceiver;
            initialize();
            break;
        case 3:
            this.delegateListener = delegateReceiver;
            initialize();
        }
    }

    public final void initialize() {
        switch (this.mode) {
        case 0: {
            // The check that this.a is null keeps a later call from creating a second delegate.
            if (this.activity != null && this.delegateListener != null && (this.a == null)) {
                try {
                    // MapsInitializer.b is called first. A GooglePlayServicesNotAvailableException
                    // from this block is swallowed, and a RemoteException is logged through
                    // Logger2.
                    MapsInitializer.b(this.activity);
                    IMapFragmentDelegate mapDelegate = zzcc.a(this.activity).X1(new ObjectWrapper(this.activity));
                    // A null map delegate skips the listener and leaves pendingCallbacks queued
                    // for a later call.
                    if (mapDelegate != null) {
                        this.delegateListener.onDelegateCreated(new MapDelegateWrapper((MapFragment) this.fragment, mapDelegate));
                        // The size is read once, so the loop walks only the callbacks present when
                        // the replay starts.
                        int size = this.pendingCallbacks.size();
                        int index = 0;
                        while (index < size) {
                            Object obj = this.pendingCallbacks.get(index);
                            index++;
                            OnMapReadyCallback onMapReadyCallback = (OnMapReadyCallback) obj;
                            // The wrapper is read back from the inherited field a and cast to
                            // MapDelegateWrapper; the local just created is not used.
                            MapDelegateWrapper mapDelegateWrapper = (MapDelegateWrapper) this.a;
                            try {
                                mapDelegateWrapper.delegate.P0(new MapReadyRunnable(onMapReadyCallback, 0));
                            } catch (RemoteException remoteException) {
                                // Only mode 0 rethrows a callback's RemoteException, as
                                // RuntimeRemoteException. That exception escapes initialize and
                                // skips the clear, so the whole list stays queued.
                                throw new RuntimeRemoteException(remoteException);
                            }
                        }
                        // Clearing after the loop means the list is emptied once the replay
                        // finishes.
                        this.pendingCallbacks.clear();
                    }
                } catch (RemoteException remoteException2) {
                    Logger2.handleRemoteException(remoteException2);
                } catch (GooglePlayServicesNotAvailableException ignored) {
                    // Without Play services no delegate is created.
                }
            }
            break;
        }
        case 1: {
            if (this.activity != null && this.delegateListener != null && this.a == null) {
                try {
                    MapsInitializer.b(this.activity);
                    // The panorama modes give the delegate to the listener without a null check,
                    // unlike the map modes.
                    IStreetViewPanoramaFragmentDelegate panoramaDelegate = zzcc.a(this.activity).A1(new ObjectWrapper(this.activity));
                    this.delegateListener.onDelegateCreated(new StreetViewDelegateWrapper((StreetViewPanoramaFragment) this.fragment, panoramaDelegate));
                    int size = this.pendingCallbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object obj = this.pendingCallbacks.get(index);
                        index++;
                        OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback = (OnStreetViewPanoramaReadyCallback) obj;
                        StreetViewDelegateWrapper streetViewDelegateWrapper = (StreetViewDelegateWrapper) this.a;
                        try {
                            streetViewDelegateWrapper.delegate.C2(new StreetViewReadyRunnable(onStreetViewPanoramaReadyCallback, 0));
                        } catch (RemoteException remoteException3) {
                            // In modes 1 to 3, a failure on one callback is logged and the loop
                            // moves on to the next.
                            Logger2.handleRemoteException(remoteException3);
                        }
                    }
                    this.pendingCallbacks.clear();
                } catch (RemoteException remoteException4) {
                    Logger2.handleRemoteException(remoteException4);
                } catch (GooglePlayServicesNotAvailableException ignored) {
                    // Without Play services no delegate is created.
                }
            }
            break;
        }
        case 2: {
            if (this.activity != null && this.delegateListener != null && this.a == null) {
                try {
                    MapsInitializer.b(this.activity);
                    IMapFragmentDelegate mapDelegate = zzcc.a(this.activity).X1(new ObjectWrapper(this.activity));
                    // Same null guard as mode 0: a null delegate keeps the callbacks queued.
                    if (mapDelegate != null) {
                        this.delegateListener.onDelegateCreated(new SupportMapDelegateWrapper((SupportMapFragment) this.fragment, mapDelegate));
                        int size = this.pendingCallbacks.size();
                        int index = 0;
                        while (index < size) {
                            Object obj3 = this.pendingCallbacks.get(index);
                            index++;
                            OnMapReadyCallback onMapReadyCallback2 = (OnMapReadyCallback) obj3;
                            try {
                                ((SupportMapDelegateWrapper) this.a).delegate.P0(new MapReadyRunnable(onMapReadyCallback2, 1));
                            } catch (RemoteException remoteException7) {
                                Logger2.handleRemoteException(remoteException7);
                            }
                        }
                        this.pendingCallbacks.clear();
                    }
                } catch (RemoteException remoteException8) {
                    Logger2.handleRemoteException(remoteException8);
                } catch (GooglePlayServicesNotAvailableException ignored) {
                    // Without Play services no delegate is created.
                }
            }
            break;
        }
        default: {
            // Mode 3 builds the support panorama wrapper.
            if (this.activity != null && this.delegateListener != null && (this.a == null)) {
                try {
                    MapsInitializer.b(this.activity);
                    IStreetViewPanoramaFragmentDelegate panoramaDelegate = zzcc.a(this.activity).A1(new ObjectWrapper(this.activity));
                    this.delegateListener.onDelegateCreated(new SupportStreetViewDelegateWrapper((SupportStreetViewPanoramaFragment) this.fragment, panoramaDelegate));
                    int size = this.pendingCallbacks.size();
                    int index = 0;
                    while (index < size) {
                        Object obj5 = this.pendingCallbacks.get(index);
                        index++;

                        OnStreetViewPanoramaReadyCallback onStreetViewPanoramaReadyCallback2 = (OnStreetViewPanoramaReadyCallback) obj5;
                        try {
                            ((SupportStreetViewDelegateWrapper) this.a).delegate.C2(new StreetViewReadyRunnable(onStreetViewPanoramaReadyCallback2, 1));
                        } catch (RemoteException remoteException11) {
                            Logger2.handleRemoteException(remoteException11);
                        }
                    }
                    this.pendingCallbacks.clear();
                } catch (RemoteException remoteException12) {
                    Logger2.handleRemoteException(remoteException12);
                } catch (GooglePlayServicesNotAvailableException ignored) {
                    // Without Play services no delegate is created.
                }
            }
        }
        }
    }
}
