/*
 * Callback contract: H0 receives an initialization outcome and t0 an execute outcome, each with
 * its Status.
 */
package com.google.android.gms.internal.recaptchabase;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.recaptchabase.ExecuteResult;
import com.google.android.gms.recaptchabase.InitResult;

public interface zze extends IInterface {
  void H0(Status status, InitResult result);

  void t0(Status status, ExecuteResult result);
}
