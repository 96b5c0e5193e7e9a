package com.google.android.gms.internal.playcore_hsdp;

import java.io.Serializable;

import unnamed.NonSerializableCall;
import unnamed.SerializableCall;

/**
 * Wraps a {@link zzg}, using the serializable wrapper for serializable instances;
 * instances that are already wrapped are returned as they are.
 */
public final class zzj {

  /**
   * Already wrapped calls come back unchanged, so wrapping twice has no effect.
   */
  public static zzg a(zzg call) {
    if (!(call instanceof NonSerializableCall)) {
      if (call instanceof SerializableCall) {
        return call;
      }
      // Serializable calls keep that property through the serializable wrapper; all others get the
      // plain one.
      return (call instanceof Serializable)
          ? new SerializableCall(call) : new NonSerializableCall(call);
    }
    return call;
  }
}
