/*
 * Keeps a message schema, its info string and its object table, and decodes a flags value from the
 * start of the string. getSyntax reads that value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzafc;

public final class ProtoMessageInfo2 {
    public final zzafc schema;
    public final String info;
    public final int flags;
    public final Object[] objects;

    public ProtoMessageInfo2(zzafc schema, String info, Object[] objects) {
        this.schema = schema;
        this.info = info;
        this.objects = objects;
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Values at or above 0xD800 continue in the next char, 13 bits per char.
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        char next;
        while (true) {
            int nextIndex = index + 1;
            next = info.charAt(index);
            // A char below 0xD800 ends the value. For example, 0xE001 followed by 'A' gives 1 from
            // the first char, then 65 << 13 = 532480, so flags is 532481.
            if (next < 55296) {
                break;
            }
            value |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
        this.flags = value | (next << shift);
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 0 wins over bit 2: flags 5 gives 1, flags 4 gives 3, and flags 0 gives 2.
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
