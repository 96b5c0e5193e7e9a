package com.google.android.gms.internal.playcore_hsdp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for remote service implementations.
 */
public class zzb extends Binder implements IInterface {
  /**
   * Registering the descriptor lets local callers get this object back from queryLocalInterface.
   */
  public zzb(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  public boolean D(int i, Parcel parcel) {
    // Subclasses must override this to handle their transaction codes; the base version only
    // throws.
    throw null;
  }

  @Override
  public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags)
      throws RemoteException {
    // Codes above the user range are offered to Binder's own handling first.
    if (code > LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, parcel, parcel2, flags)) {
        return true;
      }
    } else {
      // Calls in the user range must carry this binder's descriptor token, or enforceInterface
      // throws before D runs.
      parcel.enforceInterface(getInterfaceDescriptor());
    }
    // Reached for user codes and for system codes Binder did not handle; D decides whether the
    // code is known.
    return D(code, parcel);
  }
}
