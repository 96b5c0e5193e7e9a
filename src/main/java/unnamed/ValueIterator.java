/*
 * Walks a zzee by index from zero up to a size read once at construction, returning d(i) for each
 * index; removal is unsupported.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzdz;
import com.google.android.gms.internal.auth.zzee;

public final class ValueIterator implements zzdz {
    public final zzee source;
    public int position = 0;
    public final int size;

    public ValueIterator(zzee source) {
        this.source = source;
        // The size is captured only here, so later changes to the source's e() do not change when
        // iteration stops.
        this.size = source.e();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        int i = this.position;
        if (i >= this.size) {
            // Null is returned only if this error helper returns normally.
            BindingErrors.noSuchElement();
            return null;
        }
        this.position = i + 1;
        return this.source.d(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
