/*
 * Receives the service's two result callbacks. D reads a Status and then a result object, rejects
 * parcels with bytes left over, and passes the pair to H0 for code 1 or t0 for code 2. Concrete
 * subclasses implement both.
 */
package com.google.android.gms.internal.recaptchabase;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.recaptchabase.ExecuteResult;
import com.google.android.gms.recaptchabase.InitResult;

import unnamed.JsonFormatter;

public abstract class zzd extends zzb implements
    zze {

  public zzd() {
    // Gives the base onTransact a descriptor to check incoming tokens against.
    attachInterface(this, "com.google.android.gms.recaptchabase.internal.IRecaptchaBaseCallbacks");
  }

  @Override
  public final boolean D(int code, Parcel parcel) {
    switch (code) {
      case 1: {
        Status status1 = (Status) zzc.a(parcel, Status.CREATOR);
        InitResult initResult = (InitResult) zzc.a(parcel, InitResult.CREATOR);
        int bytesRemaining = parcel.dataAvail();
        // Leftover bytes mean the sender wrote more than is decoded here; for example, 8 unread
        // bytes throw instead of delivering the results.
        if (bytesRemaining > 0) {
          throw new BadParcelableException(
              JsonFormatter.withNumber(bytesRemaining, "Parcel data not fully consumed, unread size: "));
        }
        H0(status1, initResult);
        return true;
      }
      case 2: {
        Status status = (Status) zzc.a(parcel, Status.CREATOR);
        ExecuteResult executeResult = (ExecuteResult) zzc.a(parcel, ExecuteResult.CREATOR);
        int bytesRemaining = parcel.dataAvail();
        if (bytesRemaining > 0) {
          throw new BadParcelableException(
              JsonFormatter.withNumber(bytesRemaining, "Parcel data not fully consumed, unread size: "));
        }
        t0(status, executeResult);
        return true;
      }
      default:
        // Returning false tells Binder that the code was not handled.
        return false;
    }
  }
}
