/*
 * Keeps settings in the default SharedPreferences and copies them into public static fields that
 * the rest of the app reads directly. init loads the stored values, and every setter writes
 * through setValue, which commits and then calls init again so the fields match storage. Fields
 * that init does not read, such as the fonts, colours and browser choice, keep their declared
 * defaults. Call init once with a context before reading the fields, or they show those defaults.
 */
package xyz.fenvaria.messenger.shared.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;

import android.preference.PreferenceManager;

import xyz.fenvaria.messenger.shared.R;
import xyz.fenvaria.messenger.shared.data.pojo.AppFont;

/**
 * The user's settings and the app's small stored state, kept in the default SharedPreferences
 * and mirrored in these fields by {@link #init(Context)}.
 */
public final class Settings {
    /**
     * Keys for the stored state; the theme key comes from a string resource instead.
     */
    private static final String FIRST_START = "first_start";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String PREMIUM_EXPIRED = "premium_expired";
    private static final String UPGRADE_PROMPT_COUNT = "upgrade_prompt_after_app_open_count";
    private static final String UPGRADE_PROMPT_TIMESTAMP = "upgrade_prompt_after_app_open_timestamp";
    private static final String EXPIRATION_PROMPT_COUNT = "expiration_prompt_display_count";
    private static final String EXPIRATION_PROMPT_AFTER = "expiration_prompt_display_after";

    /**
     * True until something else is stored, so an install with nothing saved counts as a first
     * start.
     */
    public static boolean firstStart = true;
    public static int launchCount;
    public static boolean isPremiumExpired;
    public static int upgradePromptAfterAppOpenDisplayCount;
    public static long lastUpgradePromptAfterAppOpenDisplayTimestamp;
    public static String baseTheme = "day_night";
    public static boolean useGlobalThemeColor;
    public static boolean internalBrowser = true;
    public static int smallFont = 12;
    public static int mediumFont = 14;
    public static int largeFont = 18;
    public static AppFont appFont = AppFont.DEFAULT;
    public static ColorSet mainColorSet = new ColorSet(Color.parseColor("#1775D1"),
            Color.parseColor("#0D5BA8"), Color.parseColor("#BBDEFB"), Color.parseColor("#F57C00"));

    /**
     * Private, unlike the other fields; read through the getters and written only through the
     * setters below.
     */
    private static int expirationPromptDisplayCount;
    private static long expirationPromptDisplayAfter;

    private Settings() {
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Reads every stored value into the fields above. */
    public static void init(Context context) {
        SharedPreferences prefs = getSharedPrefs(context);
        firstStart = prefs.getBoolean(FIRST_START, true);
        launchCount = prefs.getInt(LAUNCH_COUNT, 0);
        isPremiumExpired = prefs.getBoolean(PREMIUM_EXPIRED, false);
        upgradePromptAfterAppOpenDisplayCount = prefs.getInt(UPGRADE_PROMPT_COUNT, 0);
        lastUpgradePromptAfterAppOpenDisplayTimestamp = prefs.getLong(UPGRADE_PROMPT_TIMESTAMP, 0);
        expirationPromptDisplayCount = prefs.getInt(EXPIRATION_PROMPT_COUNT, 0);
        expirationPromptDisplayAfter = prefs.getLong(EXPIRATION_PROMPT_AFTER, 0);
        // The current field value is the fallback, so an unset theme stays day_night.
        baseTheme = prefs.getString(context.getString(R.string.pref_base_theme), baseTheme);
    }

    /** Stores one value under the key and reloads the fields. */
    public static void setValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSharedPrefs(context).edit();
        // Boolean, Integer and Long keep their types; anything else is stored as its string form,
        // and a null value becomes the text "null".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // commit writes synchronously, and init then refreshes every field, not only the one just
        // stored.
        editor.commit();
        init(context);
    }

    public static void setFirstStart(Context context, boolean value) {
        setValue(context, FIRST_START, value);
    }

    /** Counts one more start of the app. */
    public static void incrementLaunchCount(Context context) {
        // Reads the cached field, so init must already have run: with launchCount 4 this stores 5,
        // and init reloads the field as 5.
        setValue(context, LAUNCH_COUNT, launchCount + 1);
    }

    public static boolean isPremiumExpired() {
        return isPremiumExpired;
    }

    public static boolean premiumIsNotExpired() {
        return !isPremiumExpired;
    }

    public static void setPremiumExpired(Context context, boolean expired) {
        setValue(context, PREMIUM_EXPIRED, expired);
    }

    public static void resetPremiumExpiredStatus(Context context) {
        setPremiumExpired(context, false);
    }

    /**
     * dark and black are always dark, day_night follows the system night mode, and any other value
     * counts as light.
     */
    public static boolean isCurrentlyDarkTheme(Context context) {
        if ("dark".equals(baseTheme) || "black".equals(baseTheme)) {
            return true;
        }
        // Masking uiMode keeps only the night bits, which are then compared with
        // UI_MODE_NIGHT_YES.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return "day_night".equals(baseTheme) && night == Configuration.UI_MODE_NIGHT_YES;
    }

    public static ColorSet getMainColorSet() {
        return mainColorSet;
    }

    public static void setUpgradePromptAfterAppOpenDisplayCount(Context context, int count) {
        setValue(context, UPGRADE_PROMPT_COUNT, count);
    }

    public static void setLastUpgradePromptAfterAppOpenDisplayTimestamp(Context context, long timestamp) {
        setValue(context, UPGRADE_PROMPT_TIMESTAMP, timestamp);
    }

    public static int getExpirationPromptDisplayCount() {
        return expirationPromptDisplayCount;
    }

    public static void setExpirationPromptDisplayCount(Context context, int count) {
        setValue(context, EXPIRATION_PROMPT_COUNT, count);
    }

    public static long getExpirationPromptDisplayAfter() {
        return expirationPromptDisplayAfter;
    }

    public static void setExpirationPromptDisplayAfter(Context context, long timestamp) {
        setValue(context, EXPIRATION_PROMPT_AFTER, timestamp);
    }
}
