/*
 * Base for Binder objects that receive calls. For user-range codes, onTransact checks the caller's
 * interface token, then hands the code and data parcel to D, which subclasses override to decode
 * arguments.
 */
package com.google.android.gms.internal.recaptchabase;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {

  /**
   * Subclasses must override this, since the base throws a NullPointerException for any code.
   */
  public boolean D(int i, Parcel parcel) {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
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
      // Throws SecurityException when the token differs from the descriptor a subclass attached.
      parcel.enforceInterface(getInterfaceDescriptor());
    }
    return D(code, parcel);
  }
}
