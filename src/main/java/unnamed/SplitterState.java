/*
 * A mutable holder for a segment list, a count and an index. It also holds splitters for ':' and
 * '*' that are created once at class load and shared.
 */
package unnamed;

import java.util.ArrayList;

public final class SplitterState {
    public static final CharSplitter colonSplitter = CharSplitter.forChar(':');
    public static final CharSplitter starSplitter = CharSplitter.forChar('*');
    public final ArrayList segments = new ArrayList();
    public int segmentCount = 0;
    public int index;
}
