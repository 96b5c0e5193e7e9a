/*
 * Several unrelated roles share one class, chosen by the type field that each constructor sets;
 * bits (a long) and next (an Object) are reused with a meaning that depends on the role. As a bit
 * vector (type 0), bits holds positions 0 to 63 and next chains another instance for the following
 * 64, created on demand; setBit, getBit, insertBit, removeBit, clearBit, rank and reset recurse
 * along this chain with the index reduced by 64 per word. As an input wrapper (types 2 and 3),
 * next is a qx1 or rx1 whose reads and skips are forwarded, while getPosition, getLength and g
 * subtract the offset held in bits. In type 8, zza_4 updates offline signal statistics in a
 * SQLiteDatabase. Members must match the role, since next is cast without checks.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzbil$zzaf$zza;
import com.google.android.gms.internal.ads.zzekf;
import com.google.android.gms.internal.ads.zzekm;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzifg;

import java.util.ArrayList;
import java.util.List;

public final class OffsetInputWrapper implements pr5, qx1, rx1, sx1, tx1, zzfpi {
    /**
     * Selects the role. The forwarding input methods treat 2 as a qx1 wrapper and every other
     * value as rx1, and l treats 4 as sx1 and every other value as tx1, so a mismatched type fails
     * with ClassCastException on next.
     */
    public final int type;

    /**
     * Used in the type 8 role. Does nothing when the zzekf's a.zzx() is true; otherwise it builds
     * a zzbil$zzaf$zza carrying bits, serializes it, increments the total_requests counter and
     * hands bits and the bytes to zzekm.b on the same database. Returns null on both paths.
     */
    @Override
    public final Object zza_4(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        if (!((zzekf) this.next).a.zzx()) {
            long j = this.bits;
            zzifg builder = zzbil$zzaf$zza.T();
            builder.l();
            ((zzbil$zzaf$zza) builder.c).Q(j);
            byte[] bytes = ((zzbil$zzaf$zza) builder.m()).i();
            // This is a plain UPDATE: if no row named total_requests exists, nothing changes and
            // no row is created.
            sQLiteDatabase.execSQL("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'total_requests'");
            zzekm.b(sQLiteDatabase, j, bytes);
        }
        return null;
    }

    /**
     * Its meaning depends on the role: positions 0 to 63 of this bit-vector word, the offset
     * removed from wrapped positions, the threshold read by a, c and h, or the value stored by
     * zza_4.
     */
    public long bits;

    /**
     * Holds the role's partner object: the next 64-bit word, the wrapped input or output, an
     * ArrayList, a Clock, a zzekf or an lt2.
     */
    public Object next;

    /**
     * Code 7 stores a new ArrayList in next. Any other code leaves bits at 0 and next null, which
     * is the empty single-word state of the bit vector.
     */
    public OffsetInputWrapper(int i) {
        this.type = i;
        switch (i) {
            case 7:
                this.next = new ArrayList();
                return;
            default:
                this.bits = 0L;
                return;
        }
    }

    public OffsetInputWrapper(Clock clock) {
        this.type = 9;
        Preconditions.h(clock);
        this.next = clock;
    }

    public OffsetInputWrapper(zzekf signalHelper, long j) {
        this.type = 8;
        this.next = signalHelper;
        this.bits = j;
    }

    public OffsetInputWrapper(Object obj, long j, int i) {
        this.type = i;
        this.bits = j;
        this.next = obj;
    }

    /**
     * Positions become relative to offset: an input at position 1000 wrapped with offset 200
     * reports 800. getLength and g are shifted the same way.
     */
    public OffsetInputWrapper(qx1 input, long offset) {
        this.type = 2;
        this.next = input;
        dy6.m(input.getPosition() >= offset);
        this.bits = offset;
    }

    public OffsetInputWrapper(rx1 input, long offset) {
        this.type = 3;
        this.next = input;
        sz6.k(input.getPosition() >= offset);
        this.bits = offset;
    }

    /**
     * a, c, h and j use bits as one threshold. j reports 1, h(0) returns bits, and a yields 0
     * below bits and -1 from bits on. c returns the lt2 held in next once its argument reaches
     * bits, and tu4.f before that. With bits 500, a(499) is 0 and a(500) is -1.
     */
    @Override
    public final int a(long j) {
        return j < this.bits ? 0 : -1;
    }

    @Override
    public final boolean b(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        switch (this.type) {
            case 2:
                return ((qx1) this.next).b(buffer, offset, length, allowEndOfInput);
            default:
                return ((rx1) this.next).b(buffer, offset, length, allowEndOfInput);
        }
    }

    @Override
    public final List c(long j) {
        if (j >= this.bits) {
            return (lt2) this.next;
        }
        ht2 emptyIterator = lt2.c;
        return tu4.f;
    }

    /**
     * Indices of 64 and above are passed down as i - 64, so clearBit(70) clears bit 6 of the
     * second word. A missing word is not created, since missing words already read as zero.
     */
    public final void clearBit(int i) {
        if (i < 64) {
            this.bits &= ~(1L << i);
            return;
        }
        OffsetInputWrapper bitVector = (OffsetInputWrapper) this.next;
        if (bitVector != null) {
            bitVector.clearBit(i - 64);
        }
    }

    /**
     * Zeroes every word in the chain but keeps the words, so the chain length is unchanged.
     */
    public final void reset() {
        this.bits = 0L;
        OffsetInputWrapper bitVector = (OffsetInputWrapper) this.next;
        if (bitVector != null) {
            bitVector.reset();
        }
    }

    @Override
    public final void e() {
        switch (this.type) {
            case 2:
                ((qx1) this.next).e();
                return;
            default:
                ((rx1) this.next).e();
                return;
        }
    }

    /**
     * Added words are type 0 bit vectors with all bits clear.
     */
    public final void ensureNext() {
        if (((OffsetInputWrapper) this.next) == null) {
            this.next = new OffsetInputWrapper(0);
        }
    }

    @Override
    public final boolean f(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        switch (this.type) {
            case 2:
                return ((qx1) this.next).f(buffer, offset, length, allowEndOfInput);
            default:
                return ((rx1) this.next).f(buffer, offset, length, allowEndOfInput);
        }
    }

    @Override
    public final long g() {
        switch (this.type) {
            case 2:
                return ((qx1) this.next).g() - this.bits;
            default:
                return ((rx1) this.next).g() - this.bits;
        }
    }

    /**
     * Unlike rank, this grows the chain while reading: getBit(130) on a single word adds two empty
     * words, then returns false from bit 2 of the third.
     */
    public final boolean getBit(int i) {
        if (i < 64) {
            return (this.bits & (1L << i)) != 0;
        }
        ensureNext();
        return ((OffsetInputWrapper) this.next).getBit(i - 64);
    }

    @Override
    public final long getLength() {
        switch (this.type) {
            case 2:
                return ((qx1) this.next).getLength() - this.bits;
            default:
                return ((rx1) this.next).getLength() - this.bits;
        }
    }

    @Override
    public final long getPosition() {
        switch (this.type) {
            case 2:
                return ((qx1) this.next).getPosition() - this.bits;
            default:
                return ((rx1) this.next).getPosition() - this.bits;
        }
    }

    @Override
    public final long h(int i) {
        dy6.m(i == 0);
        return this.bits;
    }

    @Override
    public final void i(int length) {
        switch (this.type) {
            case 2:
                ((qx1) this.next).i(length);
                return;
            default:
                ((rx1) this.next).i(length);
                return;
        }
    }

    /**
     * Moves bits at positions i and above up by one within this word, writes z at i, and pushes
     * the former bit 63 into position 0 of the next word, which shifts that word in turn. Example:
     * bits 1011 and insertBit(1, false) give 10101. Indices of 64 and above are forwarded as i -
     * 64.
     */
    public final void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureNext();
            ((OffsetInputWrapper) this.next).insertBit(i - 64, z);
            return;
        }
        long value = this.bits;
        // Bit 63 must be read before the shift below drops it.
        boolean carry = (Long.MIN_VALUE & value) != 0;
        long lowMask = (1L << i) - 1;
        this.bits = ((value & (~lowMask)) << 1) | (value & lowMask);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // the highest bit moves over into the next word
        if (carry || ((OffsetInputWrapper) this.next) != null) {
            // This branch runs whenever a next word exists, even with a false carry, so later
            // words shift too; with no next word and no carry, no word is added.
            ensureNext();
            ((OffsetInputWrapper) this.next).insertBit(0, carry);
        }
    }

    @Override
    public final int j() {
        return 1;
    }

    @Override
    public final int k(int length) {
        switch (this.type) {
            case 2:
                return ((qx1) this.next).k(length);
            default:
                return ((rx1) this.next).k(length);
        }
    }

    @Override
    public final void l() {
        switch (this.type) {
            case 4:
                ((sx1) this.next).l();
                return;
            default:
                ((tx1) this.next).l();
                return;
        }
    }

    @Override
    public final int m(byte[] buffer, int offset, int length) {
        switch (this.type) {
            case 2:
                return ((qx1) this.next).m(buffer, offset, length);
            default:
                return ((rx1) this.next).m(buffer, offset, length);
        }
    }

    @Override
    public final void n(int length) {
        switch (this.type) {
            case 2:
                ((qx1) this.next).n(length);
                return;
            default:
                ((rx1) this.next).n(length);
                return;
        }
    }

    @Override
    public final f66 o_3(int id, int trackType) {
        return ((sx1) this.next).o_3(id, trackType);
    }

    @Override
    public final g66 o(int id, int trackType) {
        return ((tx1) this.next).o(id, trackType);
    }

    @Override
    public final void p(byte[] buffer, int offset, int length) {
        switch (this.type) {
            case 2:
                ((qx1) this.next).p(buffer, offset, length);
                return;
            default:
                ((rx1) this.next).p(buffer, offset, length);
                return;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        switch (this.type) {
            case 2:
                return ((qx1) this.next).read(buffer, offset, length);
            default:
                return ((rx1) this.next).read(buffer, offset, length);
        }
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) {
        switch (this.type) {
            case 2:
                ((qx1) this.next).readFully(buffer, offset, length);
                return;
            default:
                ((rx1) this.next).readFully(buffer, offset, length);
                return;
        }
    }

    /**
     * Returns the bit that was at i and closes the gap: bits above i move down one, and bit 0 of
     * the next word moves into bit 63, repeating down the chain. Example: bits 10110 and
     * removeBit(1) return true and leave 1010. Removal never shortens the chain.
     */
    public final boolean removeBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((OffsetInputWrapper) this.next).removeBit(i - 64);
        }
        long mask = 1L << i;
        long value = this.bits;
        boolean removed = (mask & value) != 0;
        this.bits = value & (~mask);
        long cleared = this.bits;
        long lowMask = mask - 1;
        // Bit i is cleared and the lower bits are masked out first, so the rotation cannot wrap a
        // 1 into bit 63. It acts as an unsigned shift and leaves bit 63 clear for the bit pulled
        // from next.
        this.bits = (cleared & lowMask) | Long.rotateRight((~lowMask) & cleared, 1);
        OffsetInputWrapper bitVector = (OffsetInputWrapper) this.next;
        if (bitVector != null) {
            // pull the lowest bit of the next word into the top position
            if (bitVector.getBit(0)) {
                setBit(63);
            }
            ((OffsetInputWrapper) this.next).removeBit(0);
        }
        return removed;
    }

    @Override
    public final void s(y65 seekMap) {
        ((tx1) this.next).s(new cm5(this, seekMap, seekMap));
    }

    /**
     * Setting an index of 64 or more creates any missing words up to it.
     */
    public final void setBit(int i) {
        if (i >= 64) {
            ensureNext();
            ((OffsetInputWrapper) this.next).setBit(i - 64);
            return;
        }
        this.bits |= 1L << i;
    }

    @Override
    public final void t(x65 seekMap) {
        ((sx1) this.next).t(new bm5(this, seekMap));
    }

    /**
     * In the bit-vector role the highest word prints first, words are joined by xx, and leading
     * zeros are dropped. A word holding 5 followed by a next word holding 1 prints 1xx101.
     */
    public final String toString() {
        switch (this.type) {
            case 0:
                return ((OffsetInputWrapper) this.next) == null ? Long.toBinaryString(this.bits) : String.format("%sxx%s", ((OffsetInputWrapper) this.next).toString(), Long.toBinaryString(this.bits));
            default:
                return super.toString();
        }
    }

    /**
     * Counts set bits at positions below i; bits 1011 give rank(2) = 2. Each whole word passed
     * adds its full count. A missing next word ends the count without being created, and rank(64)
     * on a word with a next word counts only this word.
     */
    public final int rank(int i) {
        OffsetInputWrapper bitVector = (OffsetInputWrapper) this.next;
        if (bitVector == null) {
            return i >= 64 ? Long.bitCount(this.bits) : Long.bitCount(((1L << i) - 1) & this.bits);
        }
        if (i < 64) {
            return Long.bitCount(((1L << i) - 1) & this.bits);
        }
        return bitVector.rank(i - 64) + Long.bitCount(this.bits);
    }
}
