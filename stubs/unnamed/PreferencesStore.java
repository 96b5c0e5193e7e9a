// Stands in for the consent SDK's named preference file wrapper.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStore {
    private final SharedPreferences preferences;

    public PreferencesStore(Context context, String name, int mode) {
        preferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference" + name, mode);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences prefs() {
        return preferences;
    }

    public SharedPreferences preferences() {
        return preferences;
    }
}
