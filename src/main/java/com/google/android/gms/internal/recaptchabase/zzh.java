/*
 * Starts an initialization request. It wraps the task source in a zzk callback and writes the
 * token, the callback's binder, a presence marker and the request into a parcel. It then sends the
 * parcel as code 1 and waits until the service accepts it or reports an exception.
 */
package com.google.android.gms.internal.recaptchabase;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.recaptchabase.InitRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * This class builds and performs a call to start a new initialization request.
 */
public final class zzh implements RemoteCall {
  public final InitRequest b;

  public zzh(InitRequest request) {
    this.b = request;
  }

  @Override
  public final void k(Api.AnyClient client, TaskCompletionSource taskCompletionSource) {
    try {
      // Only a zzm client is accepted; anything else fails this cast.
      BaseGmsClient gmsClient = (zzm) client;
      IInterface initResultCallback = new zzk(taskCompletionSource);
      // This proxy's D recycles the parcel, so the parcel must not be used after the call.
      zza service = (zzf) gmsClient.getService();
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService");
      int ignored = zzc.a;
      parcel.writeStrongBinder(initResultCallback.asBinder());
      // Marks the request as present before writing it.
      parcel.writeInt(1);
      b.writeToParcel(parcel, 0);
      // Code 1 is the init method, the same number the callback side uses for H0.
      service.D(1, parcel);
    } catch (RemoteException e) {
      // A RemoteException from obtaining the service propagates unchecked to the caller.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
