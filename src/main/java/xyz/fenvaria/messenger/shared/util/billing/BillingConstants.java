package xyz.fenvaria.messenger.shared.util.billing;

import com.torverel.ivorysdk.core.Ivory_Java;

/**
 * Holds billing values that are read once, when the class loads.
 */
public class BillingConstants {

    /**
     * The billing license key, read from the Ivory keystore.
     */
    public static final String LICENSE_KEY = Ivory_Java.Instance.Keystore.Get("BILLING_LICENSE_KEY");
}
