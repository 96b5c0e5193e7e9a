/*
 * Wraps one PlayableSource and exposes it as the only child of a CompositeSource. Preparing stores
 * the transfer observer, creates an event handler and calls onPrepare, which by default registers
 * the delegate through refresh. Timeline updates from that child then arrive in
 * onChildSourceInfoRefreshed and go to the subclass's onChildTimelineChanged. Media item info,
 * single-window status and the initial timeline are read from the delegate. Period ids, media
 * times and window indices pass through unchanged unless mapPeriodId is overridden.
 */
package unnamed;

public abstract class DelegatingSource extends CompositeSource {
    public final PlayableSource delegate;

    public DelegatingSource(PlayableSource delegate) {
        this.delegate = delegate;
    }

    /** Called when this source is prepared; prepares the delegate by default. */
    public void onPrepare() {
        refresh();
    }

    /** Prepares the delegate as a child source. */
    public final void refresh() {
        prepareChildSource(null, delegate);
    }

    @Override
    public final MediaItemInfo getMediaItemInfo() {
        return delegate.getMediaItemInfo();
    }

    @Override
    public void updateMediaItemInfo(MediaItemInfo mediaItem) {
        delegate.updateMediaItemInfo(mediaItem);
    }

    @Override
    public final boolean isSingleWindow() {
        return delegate.isSingleWindow();
    }

    @Override
    public final SourceTimeline getInitialTimeline() {
        return delegate.getInitialTimeline();
    }

    @Override
    public final void prepareSourceInternal(TransferObserver mediaTransferListener) {
        this.transferObserver = mediaTransferListener;
        eventHandler = SourceUtil.createHandler(null);
        onPrepare();
    }

    @Override
    public final PeriodId getChildPeriodId(Object id, PeriodId mediaPeriodId) {
        return mapPeriodId(mediaPeriodId);
    }

    public PeriodId mapPeriodId(PeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    @Override
    public final long getChildMediaTime(Object id, long mediaTimeMs) {
        return mediaTimeMs;
    }

    @Override
    public final int getChildWindowIndex(int windowIndex, Object id) {
        return windowIndex;
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object id, BaseSource mediaSource, SourceTimeline timeline) {
        onChildTimelineChanged(timeline);
    }

    public abstract void onChildTimelineChanged(SourceTimeline timeline);
}
