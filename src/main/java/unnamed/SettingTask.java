/*
 * A task that turns data collection on or off, when applied, on the service held by the settings
 * object.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcp;
import com.google.android.gms.internal.measurement.zzez;

public final class SettingTask extends SettingTaskBase {
    public final boolean enabled;
    public final zzez settings;

    public SettingTask(zzez settings, boolean enabled) {
        super(settings, true);
        this.enabled = enabled;
        this.settings = settings;
    }

    @Override
    public final void apply() {
        zzcp service = settings.f;
        // Throws NullPointerException if the service is not set yet, before any call is made on
        // it.
        Preconditions.checkNotNull(service);
        service.setDataCollectionEnabled(enabled);
    }
}
