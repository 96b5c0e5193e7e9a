/*
 * A Runnable that captures a progress value and reports it to the target's listener when run.
 */
package unnamed;

public final class TranscodeProgressTask implements Runnable {
    public final TranscodeTarget target;
    public final double progress;

    public TranscodeProgressTask(TranscodeTarget target, double progress) {
        this.target = target;
        this.progress = progress;
    }

    /**
     * The listener field is cast here, so it must be a TranscodeListener by the time this runs.
     */
    @Override
    public final void run() {
        ((TranscodeListener) target.listener).onTranscodeProgress(progress);
    }
}
