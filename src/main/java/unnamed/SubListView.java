/*
 * A read-only window of length elements starting at offset within backingList, sharing its storage
 * rather than copying it. get shifts each index by offset, and subList adds offset to both bounds
 * so nested views address the original list.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.internal.firebase_auth_api.zzu;

import java.util.List;

public final class SubListView extends zzah {
    public final transient int length;
    public final transient int offset;

    public final zzah backingList;

    public SubListView(zzah backingList, int offset, int length) {
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int c() {
        // c() and e() give the window's end and start positions in terms of the backing list's own
        // e(); with e() = 2, offset 3 and length 4, e() is 5 and c() is 9.
        return this.backingList.e() + this.offset + this.length;
    }

    @Override
    public final int e() {
        return this.backingList.e() + this.offset;
    }

    @Override
    public final Object get(final int index) {
        zzu.a(index, this.length);
        return this.backingList.get(index + this.offset);
    }

    @Override
    public final Object[] m() {
        return this.backingList.m();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzah n(int fromIndex, int toIndex) {
        zzu.b(fromIndex, toIndex, this.length);
        return (zzah) this.backingList.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return n(fromIndex, toIndex);
    }
}
