package android.telephony;

import android.annotation.Nullable;
import android.os.PersistableBundle;

/**
 * Every member throws; the static block fails class loading first, so no call here ever returns a
 * config.
 */
public class CarrierConfigManager
{
    // Stub only: loading this class always fails.
    static { if (true) throw new NoClassDefFoundError(); }

    public @Nullable
    PersistableBundle getConfig()
    { throw new RuntimeException(); }
}
