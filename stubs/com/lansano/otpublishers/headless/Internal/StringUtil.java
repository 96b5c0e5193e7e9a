// Stands in for the consent SDK's string check: null or empty.
package com.lansano.otpublishers.headless.Internal;

public final class StringUtil {
    private StringUtil() {}

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
