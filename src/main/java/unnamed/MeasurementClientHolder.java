/*
 * Holds one zzxs client, built once on class initialization from the current value of
 * MeasurementConfig.instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxs;

public abstract class MeasurementClientHolder
{
    public static final zzxs client;
    
    static {
        client = new zzxs(MeasurementConfig.instance.get());
    }
}
