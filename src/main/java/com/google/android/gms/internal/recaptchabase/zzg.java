/*
 * Performs the execute call. Given the connected client, it builds a callback around the task
 * source and writes the interface token, the callback's binder and the request into a parcel. It
 * then sends the parcel as code 2 through the synchronous proxy, whose reply carries at most an
 * exception.
 */
package com.google.android.gms.internal.recaptchabase;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.recaptchabase.ExecuteRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * This class builds and performs an execute call on the ReCaptchaBase service.
 */
public final class zzg implements RemoteCall {
  public final ExecuteRequest b;

  public zzg(ExecuteRequest request) {
    this.b = request;
  }

  @Override
  public final void k(Api.AnyClient client, TaskCompletionSource taskCompletionSource) {
    try {
      // The client must be a zzm; any other type makes this cast throw ClassCastException.
      BaseGmsClient gmsClient = (zzm) client;
      IInterface executeResultCallback = new zzj(taskCompletionSource);
      // getService may throw RemoteException when the connection is gone, which the catch below
      // handles.
      zza service = (zzf) gmsClient.getService();
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService");
      int ignored = zzc.a;
      // The callback goes ahead of the request, matching the order the service reads them.
      parcel.writeStrongBinder(executeResultCallback.asBinder());
      // Marks the request as present before writing it.
      parcel.writeInt(1);
      b.writeToParcel(parcel, 0);
      // Code 2 selects execute, while zzh sends code 1 for init.
      service.D(2, parcel);
    } catch (RemoteException e) {
      // The checked exception is passed on unchanged, although k declares none.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
