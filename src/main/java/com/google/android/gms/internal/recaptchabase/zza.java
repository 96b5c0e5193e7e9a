/*
 * Makes synchronous Binder calls. D sends a parcel the caller has filled using the given code,
 * waits for the reply, and rethrows any exception the remote side wrote into it. The reply itself
 * is then discarded.
 */
package com.google.android.gms.internal.recaptchabase;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
  public final IBinder b;

  public zza(IBinder binder) {
    this.b = binder;
  }

  public final void D(int i, Parcel parcel) {
    try {
      Parcel parcel2 = Parcel.obtain();
      try {
        b.transact(i, parcel, parcel2, 0);
        // Throws if the remote side recorded an exception; otherwise nothing from the reply is
        // read.
        parcel2.readException();
      } finally {
        // Both parcels are recycled even when transact or readException throws.
        parcel.recycle();
        parcel2.recycle();
      }
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final IBinder asBinder() {
    return b;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
