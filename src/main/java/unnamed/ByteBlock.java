/*
 * Wraps a byte array as a zzee value, with both byte accessors and e() reading the array directly.
 * equals checks sizes first, then the b values, then the bytes themselves. k folds a prefix of the
 * bytes into an int using a multiplier of 31, and n and o decode or check the whole array.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzee;
import com.google.android.gms.internal.auth.zzez;

import java.nio.charset.Charset;

public class ByteBlock extends zzee {
    public final byte[] bytes;

    /**
     * bytes.getClass() throws NullPointerException on a null array before anything is stored; b
     * starts at 0, a value equals skips when comparing.
     */
    public ByteBlock(byte[] bytes) {
        this.b = 0;
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte c(int i) {
        return this.bytes[i];
    }

    @Override
    public byte d(int i) {
        return this.bytes[i];
    }

    @Override
    public int e() {
        return this.bytes.length;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof zzee) || e() != ((zzee) object).e()) {
            return false;
        } else if (e() == 0) {
            return true;
        } else {
            // For two ByteBlocks, differing nonzero b values decide inequality without a scan;
            // otherwise every byte is compared from index 0. Any other zzee subtype is asked to
            // compare itself against this one.
            if (object instanceof ByteBlock) {
                ByteBlock other = (ByteBlock) object;
                int selfHash = this.b;
                int otherHash = other.b;
                if (selfHash != 0 && otherHash != 0 && selfHash != otherHash) {
                    return false;
                }
                int remaining1 = e();
                if (remaining1 <= other.e()) {
                    if (remaining1 <= other.e()) {
                        int index1 = 0;
                        int index2 = 0;
                        while (index1 < remaining1) {
                            if (this.bytes[index1] != other.bytes[index2]) {
                                return false;
                            }
                            index1++;
                            index2++;
                        }
                        return true;
                    }
                    ReportHelper.fail(ListUtils.concat(remaining1, other.e(), "Ran off end of other: 0, ", ", "));
                    return false;
                }
                int remaining3 = e();
                SizeChecks.mismatch(remaining1, remaining3);
                return false;
            }
            return object.equals(this);
        }
    }

    @Override
    public final int k(int i, int i2) {
        Charset charset = zzez.a;
        // Assumes i2 is at most the array length. Bytes are signed, so i = 1 over {2, -1} gives
        // 1*31+2 = 33, then 33*31-1 = 1022.
        for (int index = 0; index < i2; index++) {
            i = (i * 31) + this.bytes[index];
        }
        return i;
    }

    @Override
    public final ByteBlock m() {
        // A zero length from zzee.p yields zzee.c instead of a new BoundedByteBlock over the same
        // array.
        int length = zzee.p(0, 47, e());
        if (length == 0) {
            return zzee.c;
        }
        return new BoundedByteBlock(this.bytes, length);
    }

    @Override
    public final String n(Charset charset) {
        return new String(this.bytes, 0, e(), charset);
    }

    @Override
    public final boolean o() {
        int length = e();
        return ByteRangeChecks.isValid(this.bytes, 0, length);
    }
}
