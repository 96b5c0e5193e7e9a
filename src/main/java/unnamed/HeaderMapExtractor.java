/*
 * Either runs a byte-range binary search that seeks a media input to a timestamp, or keeps header
 * names mapped to value lists, depending on the constructor. type records which (0 and 1 search, 2
 * headers), and source holds the matching output or map. A search starts with prepareSeek, which
 * builds a SeekState from seekBoundary. Repeated continueSeek or continueSeekStream calls then
 * narrow the floor and ceiling byte positions using timestamps the output finds. Each call returns
 * 0 when the input already sits at the result, or 1 with positionHolder set to the position to
 * read from next.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class HeaderMapExtractor
{
    /**
     * 0: ExtractorOutput search with SeekMapBoundary; 1: ExtractorFactory2 search with
     * SeekMapBoundaryRa; 2: header map. Methods cast source and seekState to the type they expect,
     * so they only fit the matching kind.
     */
    public final int type;

    /**
     * An ExtractorOutput, an ExtractorFactory2 or a LinkedHashMap from header name to a list of
     * values, per type.
     */
    public final Object source;

    /**
     * The SeekState of the search in progress, cleared to null when a search finishes. The header
     * constructor puts a LinkedHashMap here instead.
     */
    public Object seekState;

    /**
     * Byte gap at or below which the search stops and settles on the floor position.
     */
    public int threshold;

    /**
     * Bounds and seeker that prepareSeek copies into each new SeekState.
     */
    public Object seekBoundary;

    public HeaderMapExtractor(
        final BoundaryData source,
        final ExtractorOutput output,
        final long index,
        final long source2,
        final long contentLength,
        final long timeUs,
        final long multi,
        final int byte_1)
    {
        super();
        final int type = 0;
        this.type = type;
        this.source = output;
        this.threshold = byte_1;
        this.seekBoundary = new SeekMapBoundary(source, index, source2, contentLength, timeUs, multi);
    }

    public HeaderMapExtractor(
        final BoundaryDataRa source,
        final ExtractorFactory2 output,
        final long index,
        final long source2,
        final long contentLength,
        final long timeUs,
        final long multi,
        final int byte_1)
    {
        super();
        final int type = 1;
        this.type = type;
        this.source = output;
        this.threshold = byte_1;
        this.seekBoundary = new SeekMapBoundaryRa(source, index, source2, contentLength, timeUs, multi);
    }

    public HeaderMapExtractor()
    {
        super();
        type = 2;
        // Insertion order is kept, so lookups and getHeader see headers in the order they were
        // first added.
        source = new LinkedHashMap<>();
        seekState = new LinkedHashMap<>();
    }

    public static int resolveSeek(final ExtractorInput input, final long position, final PositionHolder positionHolder)
    {
        // 0 means no reposition is needed; otherwise the target goes into positionHolder and 1
        // tells the caller to seek there.
        if (position == input.getPosition()) {
            return 0;
        }
        positionHolder.position = position;
        return 1;
    }

    public static int resolveSeekStream(final StreamExtractorInput input, final long position, final PositionHolder positionHolder)
    {
        if (position == input.getPosition()) {
            return 0;
        }
        positionHolder.position = position;
        return 1;
    }

    public void addHeader(final String name, final String value_)
    {
        ArgChecks.notNull(name);
        String value = value_;
        if (value_ == null) {
            value = "";
        }
        ArgChecks.notNull(name);
        // Matching is case-insensitive, so a value for "accept" joins an existing "Accept" list
        // under its original key.
        List<String> headers = this.getHeaderValues(name);
        if (headers.isEmpty()) {
            // The empty list returned for a missing name is shared and must not be added to, so a
            // new list is created and stored.
            headers = new ArrayList<String>();
            ((LinkedHashMap)source).put((Object)name, (Object)headers);
        }
        // Values whose ISO-8859-1 bytes form valid UTF-8 are re-decoded as UTF-8.
        fixEncoding: {
            try {
                final var bytes = value.getBytes("ISO-8859-1");
                // A leading EF BB BF byte-order mark is skipped during validation but still
                // included in the decode.
                boolean b = bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF &&
                        ((bytes[1] & 0xFF) == 0xBB & (bytes[2] & 0xFF) == 0xBF);
                // Example: "Ã©" gives bytes C3 A9. C3 is a two-byte lead, and A9 has the 10xxxxxx
                // continuation form, so the value is decoded to "é". A lone E9 needs two more
                // bytes than exist, so the value is kept as given.
                for (int n = bytes.length, i = b ? 3 : 0; i < n; ++i) {
                    if ((bytes[i] & 0x80) != 0x0) {
                        int n2;
                        // The lead byte's high bits give the sequence length: 110xxxxx takes 1
                        // continuation byte, 1110xxxx takes 2 and 11110xxx takes 3. Any other byte
                        // with the top bit set leaves the value unchanged.
                        if ((bytes[i] & 0xE0) == 0xC0) {
                            n2 = i + 1;
                        }
                        else if ((bytes[i] & 0xF0) == 0xE0) {
                            n2 = i + 2;
                        }
                        else {
                            if ((bytes[i] & 0xF8) != 0xF0) {
                                break fixEncoding;
                            }
                            n2 = i + 3;
                        }
                        // A sequence running past the last byte is incomplete, so no re-decoding
                        // happens.
                        if (n2 >= bytes.length) {
                            break fixEncoding;
                        }
                        ++i;
                        while (i <= n2) {
                            if ((bytes[i] & 0xC0) != 0x80) {
                                break fixEncoding;
                            }
                            ++i;
                        }
                        // Adjusted so the for loop's increment lands on the byte right after the
                        // sequence.
                        i = n2;
                    }
                }
                value = new String(bytes, "UTF-8");
            }
            catch (UnsupportedEncodingException ex) {}
        }
        headers.add(value);
    }

    public List<String> getHeaderValues(final String s)
    {
        // Linear scan in insertion order, returning the first key equal to s ignoring case, or the
        // shared empty list.
        for (final Object o : ((LinkedHashMap)source).entrySet()) {
            final var entry = (Map.Entry)o;
            if (s.equalsIgnoreCase((String)entry.getKey())) {
                return (List<String>)entry.getValue();
            }
        }
        return (List<String>)Collections.EMPTY_LIST;
    }

    public int continueSeek(final ExtractorInput obj, final PositionHolder positionHolder)
    {
        final var extractorOutput = (ExtractorOutput)source;
        long nextPosition;
        while (true) {
            final var seekState = (SeekState)this.seekState;
            Checks.checkNotNull(seekState);
            final var floorPosition = seekState.floorBytePosition;
            final var ceilingPosition = seekState.ceilingBytePosition;
            nextPosition = seekState.nextSearchBytePosition;
            // Example: floor 1000, ceiling 1080, threshold 100. The gap of 80 is within the
            // threshold, so the search ends at byte 1000.
            if (ceilingPosition - floorPosition <= this.threshold) {
                this.seekState = null;
                extractorOutput.onSeekFinished();
                return resolveSeek(obj, floorPosition, positionHolder);
            }
            final long n2 = nextPosition - obj.getPosition();
            // Targets behind the input or more than 262144 bytes ahead are not reached by
            // skipping. The caller repositions to nextPosition and calls again with the search
            // state kept.
            if (n2 < 0L || n2 > 262144L) {
                return resolveSeek(obj, nextPosition, positionHolder);
            }
            obj.skipFully((int)n2);
            // searchForTimestamp reads from the peek position, which must start at the new read
            // position.
            obj.resetPeekPosition();
            final var seekResult = extractorOutput.searchForTimestamp(obj, seekState.targetTimePosition);
            final int resultType = seekResult.type;
            final long timestamp = seekResult.timestampToUpdate;
            final long bytePosition = seekResult.bytePositionToUpdate;
            // -3 ends the search at nextPosition. -2 raises the floor to the returned timestamp
            // and byte position. -1 lowers the ceiling. 0 means the target was found at
            // bytePosition.
            if (resultType == -3) {
                break;
            }
            if (resultType != -2) {
                if (resultType != -1) {
                    if (resultType == 0) {
                        // The found position is skipped to directly only when it lies 0 to 262144
                        // bytes ahead. Otherwise resolveSeek hands it to the caller.
                        final long c2 = bytePosition - obj.getPosition();
                        if (c2 >= 0L && c2 <= 262144L) {
                            obj.skipFully((int)c2);
                        }
                        this.seekState = null;
                        extractorOutput.onSeekFinished();
                        return resolveSeek(obj, bytePosition, positionHolder);
                    }
                    // Any other result type is reported as invalid, and the search state is left
                    // as it was.
                    TypedDispatcher.fail("Invalid case");
                    return 0;
                }
                seekState.ceilingTimePosition = timestamp;
                seekState.ceilingBytePosition = bytePosition;
                // The next probe is computed from the narrowed bounds, and the loop tries again
                // without returning to the caller.
                seekState.nextSearchBytePosition = SeekState.calculateNextSearchBytePosition(seekState.targetTimePosition, seekState.floorTimePosition, timestamp, seekState.floorBytePosition, bytePosition, seekState.approxBytesPerFrame);
                continue;
            }
            seekState.floorTimePosition = timestamp;
            seekState.floorBytePosition = bytePosition;
            seekState.nextSearchBytePosition = SeekState.calculateNextSearchBytePosition(seekState.targetTimePosition, timestamp, seekState.ceilingTimePosition, bytePosition, seekState.ceilingBytePosition, seekState.approxBytesPerFrame);
        }
        this.seekState = null;
        extractorOutput.onSeekFinished();
        return resolveSeek(obj, nextPosition, positionHolder);
    }

    /**
     * Same search as continueSeek, for a StreamExtractorInput and an ExtractorFactory2 output,
     * using calculateNextStreamSearchBytePosition for the next probe.
     */
    public int continueSeekStream(final StreamExtractorInput obj, final PositionHolder positionHolder)
    {
        final var extractorFactory2 = (ExtractorFactory2)source;
        long nextPosition;
        while (true) {
            final var seekState = (SeekState)this.seekState;
            Preconditions3.checkNotNull(seekState);
            final var floorPosition = seekState.floorBytePosition;
            final var ceilingPosition = seekState.ceilingBytePosition;
            nextPosition = seekState.nextSearchBytePosition;
            if (ceilingPosition - floorPosition <= this.threshold) {
                this.seekState = null;
                extractorFactory2.onSeekFinished();
                return resolveSeekStream(obj, floorPosition, positionHolder);
            }
            final long n2 = nextPosition - obj.getPosition();
            if (n2 < 0L || n2 > 262144L) {
                return resolveSeekStream(obj, nextPosition, positionHolder);
            }
            obj.skipFully((int)n2);
            obj.resetPeekPosition();
            final var seekResult = extractorFactory2.searchForTimestamp(obj, seekState.targetTimePosition);
            final int resultType = seekResult.type;
            final long timestamp = seekResult.timestampToUpdate;
            final long bytePosition = seekResult.bytePositionToUpdate;
            if (resultType == -3) {
                break;
            }
            if (resultType != -2) {
                if (resultType != -1) {
                    if (resultType == 0) {
                        final long c2 = bytePosition - obj.getPosition();
                        if (c2 >= 0L && c2 <= 262144L) {
                            obj.skipFully((int)c2);
                        }
                        this.seekState = null;
                        extractorFactory2.onSeekFinished();
                        return resolveSeekStream(obj, bytePosition, positionHolder);
                    }
                    TypedDispatcher.fail("Invalid case");
                    return 0;
                }
                seekState.ceilingTimePosition = timestamp;
                seekState.ceilingBytePosition = bytePosition;
                seekState.nextSearchBytePosition = SeekState.calculateNextStreamSearchBytePosition(seekState.targetTimePosition, seekState.floorTimePosition, timestamp, seekState.floorBytePosition, bytePosition, seekState.approxBytesPerFrame);
                continue;
            }
            seekState.floorTimePosition = timestamp;
            seekState.floorBytePosition = bytePosition;
            seekState.nextSearchBytePosition = SeekState.calculateNextStreamSearchBytePosition(seekState.targetTimePosition, timestamp, seekState.ceilingTimePosition, bytePosition, seekState.ceilingBytePosition, seekState.approxBytesPerFrame);
        }
        this.seekState = null;
        extractorFactory2.onSeekFinished();
        return resolveSeekStream(obj, nextPosition, positionHolder);
    }

    public boolean hasContentEncoding(final String s)
    {
        ArgChecks.notNull("Content-Encoding");
        ArgChecks.notNull(s);
        ArgChecks.notNull("Content-Encoding");
        final var headerValues = this.getHeaderValues("Content-Encoding");
        // Compares each stored Content-Encoding value whole and ignoring case, so a single value
        // "gzip, br" matches neither "gzip" nor "br".
        for (int i = 0; i < headerValues.size(); ++i) {
            if (s.equalsIgnoreCase(headerValues.get(i))) {
                return true;
            }
        }
        return false;
    }

    public String getHeader(final String s)
    {
        final var headerValues = this.getHeaderValues(s);
        if (headerValues.size() > 0) {
            // Several values are combined into one string, e.g. "a" and "b" give "a, b"; a missing
            // header gives null.
            return TextUtil.join(headerValues, ", ");
        }
        return null;
    }

    public HeaderMapExtractor removeHeader(final String name)
    {
        ArgChecks.notEmpty(name, "Header name must not be empty");
        final String lowerName = FutureHelper.lowerCase(name);
        final LinkedHashMap headers = (LinkedHashMap)source;
        final Iterator iterator = headers.entrySet().iterator();
        Map.Entry found = null;
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            // Keys are compared after lowercasing, and only the first match is removed.
            // addHeader's case-insensitive reuse normally leaves one entry per name.
            if (FutureHelper.lowerCase((String)entry.getKey()).equals(lowerName)) {
                found = entry;
                break;
            }
        }
        if (found != null) {
            headers.remove(found.getKey());
        }
        // Returns this so calls can be chained, whether or not a header was removed.
        return this;
    }

    public void prepareSeek(final long timeUs)
    {
        switch (type) {
            default: {
                final var seekState = (SeekState)this.seekState;
                // A state for the same timeUs is kept, so repeated calls continue the same search
                // instead of restarting from the stored bounds.
                if (seekState == null || seekState.seekTimeUs != timeUs) {
                    final var seekMapBoundaryRa = (SeekMapBoundaryRa)seekBoundary;
                    // The default branch serves type 1 and builds its state from
                    // SeekMapBoundaryRa, tagged 1. Type 0 uses SeekMapBoundary below, tagged 0.
                    this.seekState = new SeekState(timeUs, seekMapBoundaryRa.seeker.timeUsToTargetTime(timeUs), seekMapBoundaryRa.floorTimePosition, seekMapBoundaryRa.ceilingTimePosition, seekMapBoundaryRa.floorBytePosition, seekMapBoundaryRa.ceilingBytePosition, 1);
                    break;
                }
                break;
            }
            case 0: {
                final var seekState = (SeekState)this.seekState;
                if (seekState == null || seekState.seekTimeUs != timeUs) {
                    final var seekMapBoundary = (SeekMapBoundary)seekBoundary;
                    this.seekState = new SeekState(timeUs, seekMapBoundary.seeker.timeUsToTargetTime(timeUs), seekMapBoundary.floorTimePosition, seekMapBoundary.ceilingTimePosition, seekMapBoundary.floorBytePosition, seekMapBoundary.ceilingBytePosition, 0);
                    break;
                }
                break;
            }
        }
    }
}
