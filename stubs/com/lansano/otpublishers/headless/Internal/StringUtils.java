// Stands in for the consent SDK's string check under its other name: StringUtil's null-or-empty test.
package com.lansano.otpublishers.headless.Internal;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isNullOrEmpty(String value) {
        return StringUtil.isNullOrEmpty(value);
    }
}
