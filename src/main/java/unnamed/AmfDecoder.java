/*
 * Decodes binary values from a ByteReader, choosing a format by a numeric type marker and
 * recursing for nested maps and lists. readValue is the entry point and dispatches to readString,
 * readMap and itself, while initialCapacity limits how much collection capacity a count read from
 * the data can reserve. All methods are static and share only the reader, whose position each read
 * advances, so values must be read in the order they were written.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfDecoder extends DecoderBase {
    private static final int AMF3_ARRAY_MARKER = 9;
    private static final int AMF3_ARRAY_VALUE_MARKER = 1;
    public long timestamp;
    public long[] offsets;

    public long[] sizes;

    public AmfDecoder(Object source) {
        super(source);
    }

    /**
     * Returns null for any marker other than 0, 1, 2, 3, 8, 10 or 11, and callers that build
     * collections drop null entries instead of storing them.
     */
    public static Serializable readValue(int type, ByteReader reader) {
        switch (type) {
            case 0:
                // Marker 0 is eight bytes holding the raw bits of a double.
                return Double.longBitsToDouble(reader.readLong());
            case 1:
                boolean value = false;
                // Only a byte equal to 1 gives true; 0, 2 or any other byte gives false.
                if (reader.readUnsignedByte() == AMF3_ARRAY_VALUE_MARKER) {
                    value = true;
                }

                return value;
            case 2:
                return readString(reader);
            case 3:
                HashMap map = new HashMap();

                // Reads key/type pairs with no count until the type byte is 9; the key read just
                // before that byte is discarded.
                while (true) {
                    String key = readString(reader);
                    int entryType = reader.readUnsignedByte();
                    if (entryType == AMF3_ARRAY_MARKER) {
                        return map;
                    }

                    Serializable entry = readValue(entryType, reader);
                    if (entry != null) {
                        map.put(key, entry);
                    }
                }
            case 8:
                return readMap(reader);
            case 10:
                // Unlike marker 3, each element here has a type byte but no key.
                int count = reader.readUnsignedInt();
                ArrayList list = new ArrayList(initialCapacity(count, reader));

                for (int i = 0; i < count; ++i) {
                    Serializable element = readValue(reader.readUnsignedByte(), reader);
                    if (element != null) {
                        list.add(element);
                    }
                }

                return list;
            case 11:
                // The double holds milliseconds and is truncated by the cast, so 1500.9 becomes
                // 1500.
                Date date = new Date((long) Double.longBitsToDouble(reader.readLong()));
                // The two bytes after the timestamp are skipped so the reader lands on the next
                // value.
                reader.skipBytes(2);
                return date;
            default:
                return null;
        }
    }

    public static HashMap readMap(ByteReader reader) {
        // A count followed by that many key/value pairs, with no end marker.
        int count = reader.readUnsignedInt();
        HashMap map = new HashMap(initialCapacity(count, reader));

        for (int i = 0; i < count; ++i) {
            String key = readString(reader);
            Serializable entry = readValue(reader.readUnsignedByte(), reader);
            if (entry != null) {
                map.put(key, entry);
            }
        }

        return map;
    }

    private static int initialCapacity(int count, ByteReader reader) {
        // Every entry occupies at least one byte, so the remaining data bounds the entry count.
        return Math.min(count, Math.max(0, reader.data.length - reader.position));
    }

    public static String readString(ByteReader reader) {
        // Two length bytes 00 05 followed by five bytes give a five-character string, and the
        // reader ends just past them.
        int length = reader.readUnsignedShort();
        int startOffset = reader.position;
        reader.skipBytes(length);
        // Uses the platform default charset because none is passed.
        return new String(reader.data, startOffset, length);
    }
}
