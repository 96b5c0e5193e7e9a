/*
 * Immutable playlist whose items field is ImmutableList.copyOf of the given list. EMPTY is one
 * shared instance built from an empty list.
 */
package unnamed;

import java.util.List;

public final class Playlist implements Bundleable2
{
    public static final Playlist EMPTY;

    public final ImmutableList items;

    static {
        final MapBuilder emptyBuilder = ImmutableList.EMPTY_BUILDER;
        EMPTY = new Playlist(0x0L, EmptyList2.INSTANCE);
        final int level = ChoiceUtils.LEVEL;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public Playlist(final long n, final List list) {
        super();
        items = ImmutableList.copyOf(list);
    }
}
