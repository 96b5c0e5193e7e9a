/*
 * A video track candidate that reports eligibility from renderer support and orders itself against
 * others by pixel count.
 */
package unnamed;

import androidx.media3.common.Format;

public final class VideoTrackCandidate extends TrackCandidate implements Comparable {
    public final int matchScore;
    public final int pixelCount;

    public VideoTrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, TrackSelectionParams trackSelectionParams, int formatSupport) {
        super(rendererIndex, trackGroup, trackIndex);
        // 1 when RendererSupport.isSupported accepts formatSupport under
        // allowExceedingCapabilities, otherwise 0. getSelectionEligibility returns this value.
        this.matchScore = RendererSupport.isSupported(formatSupport, trackSelectionParams.allowExceedingCapabilities) ? 1 : 0;
        Format format = this.format;
        int size = format.s;
        // Format's s times t, or -1 if either is -1. For example, s 1280 and t 720 give 921600.
        this.pixelCount = (size == -1 || format.t == -1) ? -1 : size * format.t;
    }

    @Override
    public final int getSelectionEligibility() {
        return this.matchScore;
    }

    @Override
    public final boolean isCompatibleForAdaptation(TrackCandidate other) {
        VideoTrackCandidate videoTrackCandidate = (VideoTrackCandidate) other;
        // Never reports adaptive compatibility with another candidate.
        return false;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // An unknown size of -1 sorts below any known size.
        return Integer.compare(this.pixelCount, ((VideoTrackCandidate) obj).pixelCount);
    }
}
