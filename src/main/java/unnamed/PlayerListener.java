/*
 * Receives player state changes. Every callback is a default method that does nothing, so an
 * implementer overrides only the events it needs. The callbacks cover playback state and
 * readiness, media item and timeline changes, tracks, metadata and cues, errors, volume, video and
 * surface size, and position jumps. onEvents receives the player together with the set of events.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public interface PlayerListener {
    default void onAvailableCommandsChanged(FlagSetWrapper flagsWithLock) {
    }

    /**
     * Two onCues overloads, one taking a plain list and one taking a Playlist; overriding one does
     * not route calls to the other.
     */
    default void onCues(List cues) {
    }

    default void onCues(Playlist playlist) {
    }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onEvents(PlayerInstance player, PlayerEvents events) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * A separate method from onIsLoadingChanged with the same argument; each must be overridden on
     * its own.
     */
    default void onLoadingChanged(boolean isLoading) {
    }

    default void onMediaItemTransition(ItemSpec itemSpec, int reason) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    default void onPlaybackStateChanged(int state) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    default void onPlayerError(PlaybackError error) {
    }

    default void onPlayerErrorChanged(PlaybackError error) {
    }

    /**
     * Takes the ready flag and the state together, apart from onPlayWhenReadyChanged and
     * onPlaybackStateChanged, which report them separately.
     */
    default void onPlayerStateChanged(boolean playWhenReady, int state) {
    }

    /**
     * A separate overload from the three-argument form that carries the old and new positions;
     * each is dispatched on its own.
     */
    default void onPositionDiscontinuity(int reason) {
    }

    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onSeekProcessed() {
    }

    default void onShuffleModeEnabledChanged(boolean enabled) {
    }

    default void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onTimelineChanged(Timeline timeline, int reason) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    default void onTracksChanged(TrackInfo tracks) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onVolumeChanged(float f) {
    }
}
