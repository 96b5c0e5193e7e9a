/*
 * Sends one-way Binder calls to a remote object. The constructor keeps the binder and an interface
 * descriptor, D hands out a parcel already headed with that descriptor, and r1 sends it after the
 * caller writes its arguments. r1 does not wait for a reply and recycles the parcel.
 */
package com.google.android.gms.internal.playcore_hsdp;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A client proxy for a remote service.
 */
public class zza implements IInterface {
  public final IBinder b;
  public final String c;

  public zza(IBinder binder, String descriptorString) {
    this.b = binder;
    this.c = descriptorString;
  }

  public final Parcel D() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(c);
    return parcel;
  }

  public final void r1(int method, Parcel parcel) {
    try {
      try {
        // FLAG_ONEWAY gives no reply, so null is passed as the reply parcel and a remote exception
        // cannot come back to this caller.
        b.transact(method, parcel, null, IBinder.FLAG_ONEWAY);
      } finally {
        parcel.recycle();
      }
    } catch (RemoteException e) {
      // A transport failure reaches the caller as the original RemoteException, although r1
      // declares none.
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
