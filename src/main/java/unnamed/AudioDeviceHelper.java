/*
 * Routes an AudioTrack to a wrapped output device, or passes null to clear the preference when
 * there is no wrapper.
 */
package unnamed;

import android.media.AudioTrack;

public abstract class AudioDeviceHelper {
   public static void setPreferredDevice(AudioTrack audioTrack, AudioDeviceWrapper device) {
      audioTrack.setPreferredDevice(device == null ? null : device.deviceInfo);
   }
}
