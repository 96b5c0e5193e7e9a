// Stands in for the consent SDK's string check: null-or-empty test.
package com.lansano.otpublishers.headless.Internal;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
