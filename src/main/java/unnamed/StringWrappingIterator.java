/*
 * Walks the delegate iterator, casting each element to String and wrapping it in a new zzas, so a
 * non-String element throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzas;

import java.util.Iterator;

public final class StringWrappingIterator implements Iterator {
   public final Iterator delegate;

   public StringWrappingIterator(Iterator delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      return new zzas((String)this.delegate.next());
   }
}
