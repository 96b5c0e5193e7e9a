/*
 * Adapts a zzlk instance to the MeasurementProxy API by forwarding each overridden method to one
 * method of the wrapped delegate. Arguments pass through in the same order, and results come back
 * unchanged. The only state kept is the delegate reference, so all behavior, threading and
 * failures come from the delegate.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends MeasurementProxy {
   /**
    * Set once in the constructor; every call in this class goes through it.
    */
   public final zzlk delegate;

   public AppMeasurementDelegate(zzlk delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void logEvent(String origin, Bundle params, String name) {
      this.delegate.c(origin, params, name);
   }

   @Override
   public final void setConditionalUserProperty(Bundle properties) {
      this.delegate.d(properties);
   }

   @Override
   public final void endSession(String name) {
      this.delegate.e(name);
   }

   @Override
   public final int getMaxUserProperties(String origin) {
      return this.delegate.f(origin);
   }

   /**
    * The raw Map comes straight from the delegate, with includeInternal passed through as given.
    */
   @Override
   public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
      return this.delegate.g(origin, prefix, includeInternal);
   }

   @Override
   public final void logEventInternal(String origin, Bundle params, String name) {
      this.delegate.h(origin, params, name);
   }

   @Override
   public final List getConditionalUserProperties(String origin, String prefix) {
      return this.delegate.i(origin, prefix);
   }

   @Override
   public final String zzh() {
      return this.delegate.zzh();
   }

   @Override
   public final String zzi() {
      return this.delegate.zzi();
   }

   @Override
   public final String zzj() {
      return this.delegate.zzj();
   }

   @Override
   public final String zzk() {
      return this.delegate.zzk();
   }

   @Override
   public final long zzl() {
      return this.delegate.zzl();
   }

   @Override
   public final void zzn(String value) {
      this.delegate.zzn(value);
   }
}
