/*
 * Holds the split pieces of a pattern, its length and a read position, along with shared splitters
 * on ':' and '*'.
 */
package unnamed;

import java.util.ArrayList;

public final class PatternSegments {
    public static final CharSplitter colonSplitter = CharSplitter.of(':');

    public static final CharSplitter starSplitter = CharSplitter.of('*');

    public final ArrayList segments = new ArrayList();
    public int length;
    public int position = 0;
}
