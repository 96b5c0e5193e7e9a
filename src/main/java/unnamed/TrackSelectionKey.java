/*
 * Orders track keys first by renderer support and then by the default-selected flag.
 */
package unnamed;

public final class TrackSelectionKey implements Comparable {
    public final boolean defaultSelected;
    public final boolean supported;

    public TrackSelectionKey(androidx.media3.common.b format, int i) {
        int i2 = format.e;
        // defaultSelected takes the lowest bit of format.e, and supported comes from
        // RendererSupport with the given int and false.
        this.defaultSelected = (i2 & 1) != 0;
        this.supported = RendererSupport.isSupported(i, false);
    }

    @Override
    public final int compareTo(Object obj) {
        // Support is compared first; the default flag decides only when both keys have the same
        // support value, as when both are supported.
        ComparisonChain start = ComparisonChain.ACTIVE;
        TrackSelectionKey trackSelectionKey = (TrackSelectionKey) obj;
        start = start.compareBooleans(this.supported, trackSelectionKey.supported);
        return start.compareBooleans(this.defaultSelected, trackSelectionKey.defaultSelected).result();
    }
}
