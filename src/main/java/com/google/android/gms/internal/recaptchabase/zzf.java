package com.google.android.gms.internal.recaptchabase;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A proxy class that performs RPCs to the ReCaptchaBase Service. This class also
 * encapsulates the {@link IBinder} which is required to perform Binder calls to the ReCaptchaBase
 * service.
 */
public final class zzf extends zza implements
    IInterface {

  /**
   * Holds the service binder; outgoing calls go through the inherited two-way D.
   */
  public zzf(IBinder binder) {
    super(binder);
  }
}
