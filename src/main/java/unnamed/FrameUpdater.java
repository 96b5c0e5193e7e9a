package unnamed;

public abstract class FrameUpdater {

    public FrameUpdater() {
        // The value is not used; the read only makes sure InitGuard is initialized.
        int ignored = InitGuard.value;
    }

    /**
     * Called once per frame with the elapsed milliseconds, the current timestamp and the sink that
     * receives output.
     */
    public abstract void update(float deltaTimeMs, long timestampMs, FrameSink frameSink);

}
