/*
 * Bidirectional list iterator over a zzbt, keeping a cursor between 0 and the list size captured
 * at construction. The cursor is the index next() returns, and cursor − 1 is the index previous()
 * returns.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzci;

public final class ListItrAdapter extends zzci {
    public final int size;
    public int cursor;
    public final zzbt list;

    public ListItrAdapter(zzbt list, int cursor) {
        int size_result = list.size();
        zzbg.b(cursor, size_result);
        this.size = size_result;
        this.cursor = cursor;
        this.list = list;
    }

    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        // Size is fixed at construction, so elements added to the list later are not reached.
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        // Past either end, BindingErrors.throwNoSuchElement is called instead of reading the list.
        // With size 3 and cursor 3, next() fails, while previous() returns element 2 and sets the
        // cursor to 2.
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return get(i);
        }
        BindingErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return get(i);
        }
        BindingErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
}
