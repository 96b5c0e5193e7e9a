// Stands in for the consent SDK's reason why a consent screen was shown: a code and its message.
package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
    public final int code;
    public final String message;

    public OTUIDisplayReason(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The message of a reason code; 210 is the preference centre opened from the banner. */
    public static String getResponseMessage(int code) {
        return code == 210 ? "Preference center shown from the banner" : "Consent UI shown (" + code + ")";
    }
}
