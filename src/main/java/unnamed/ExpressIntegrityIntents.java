package unnamed;

import android.content.Intent;

/**
 * Intents for the Play Store's express integrity service.
 */
public abstract class ExpressIntegrityIntents {

    /** Intent to bind the express integrity service in the Play Store. */
    public static final Intent EXPRESS_INTEGRITY_INTENT =
            new Intent("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE")
                    .setPackage("com.android.vending");
}
