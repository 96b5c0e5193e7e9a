/*
 * Writes warnings under the PlayCore tag, each prefixed with the process UID and PID, and only
 * when that tag is loggable at WARN.
 */
package com.google.android.gms.internal.playcore_hsdp;

import android.util.Log;

import unnamed.JsonFormatter;

/**
 * Logs verification warnings under the PlayCore tag.
 */
public final class zzd {
  public final String a = JsonFormatter.joinParts("UID: [", android.os.Process.myUid(), "]  PID: [",
      android.os.Process.myPid(), "] ").concat("PhoneskyVerificationUtils");

  public final void a(String msg) {
    if (Log.isLoggable("PlayCore", Log.WARN)) {
      Log.w("PlayCore", new StringBuilder(a).append(" : ").append(msg).toString());
    }
  }
}
