/*
 * Event action that hands a captured volume level and mute flag to
 * PlayerEventListener.onDeviceVolumeChanged; invoke casts its argument, so any other type throws
 * ClassCastException.
 */
package unnamed;

public final class DeviceVolumeCallback implements EventAction {
    public final boolean muted;
    public final int volumeLevel;

    public DeviceVolumeCallback(int volumeLevel, boolean muted) {
        this.volumeLevel = volumeLevel;
        this.muted = muted;
    }

    @Override
    public final void invoke(Object object) {
        PlayerEventListener listener = (PlayerEventListener)object;
        boolean muted = this.muted;
        listener.onDeviceVolumeChanged(this.volumeLevel, muted);
    }
}
