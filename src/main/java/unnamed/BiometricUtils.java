/*
 * Static helpers that fetch the platform BiometricManager from a Context and return its
 * canAuthenticate() status code unchanged.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

abstract public class BiometricUtils {

    public static BiometricManager getBiometricManager(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    public static int getAuthenticatorStatus(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate();
    }
}
