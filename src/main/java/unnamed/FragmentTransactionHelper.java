/*
 * Static helpers with no shared state: arithmetic and hash mixing, string building for log and
 * report messages, small collection factories, event population and a lookup from stage code to
 * name. Several helpers call getClass() on an argument only so that a null throws
 * NullPointerException. Any of them can be called in any order.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.inmobi.media.Ej;
import com.inmobi.media.Z9;
import com.smaato.sdk.ng.analytics.ReportingEvent;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.text.Regex;

public abstract class FragmentTransactionHelper {
    /**
     * Maps a value into another range as (value - offset) * scale + origin. For example, value 5,
     * offset 1, scale 2, origin 10 gives 18.
     */
    public static float scaleAndOffset(float value, float offset, float scale, float origin) {
        return (value - offset) * scale + origin;
    }

    /**
     * Adds seed to the long's hash, then multiplies, with silent int overflow. For example, value
     * 3, seed 1, multiplier 31 gives 4 * 31 = 124.
     */
    public static int hashLong(int seed, int multiplier, long value) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * A null value throws NullPointerException.
     */
    public static int hashString(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    /**
     * obj is only passed to checkNotNull; the returned holder is built from 0 and does not
     * reference it.
     */
    public static DialogHolder wrapNonNull(Object obj) {
        ResultUtils.checkNotNull(obj);
        return new DialogHolder(0);
    }

    /**
     * manager is only null-checked; the transaction is built from the second argument.
     */
    public static androidx.fragment.app.a createTransaction(androidx.fragment.app.s manager, androidx.fragment.app.s dialogFragment) {
        manager.getClass();
        return new androidx.fragment.app.a(dialogFragment);
    }

    /**
     * Consumes one element from the iterator, throwing if there is none or if it is null, and
     * returns a new exception with no message.
     */
    public static ClassCastException newClassCastException(Iterator obj) {
        obj.next().getClass();
        return new ClassCastException();
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public static String concatLong(long count, String prefix) {
        return (new StringBuilder(prefix)).append(count).toString();
    }

    /**
     * prefix is only null-checked; the text is prefix2 followed by the string form of ej.
     */
    public static String concatEvent(Ej ej, String prefix, String prefix2) {
        prefix.getClass();
        return new StringBuilder(prefix2).append(ej).toString();
    }

    public static String concatFile(File aDir, String prefix) {
        return new StringBuilder(prefix).append(aDir).toString();
    }

    public static String appendMessage(Exception ex, StringBuilder sb) {
        sb.append(ex.getMessage());
        return sb.toString();
    }

    /**
     * The separator comes last. For example, ("a", ',', "b") gives "ab,".
     */
    public static String joinWithChar(String prefix, char separator, String suffix) {
        return new StringBuilder(prefix).append(suffix).append(separator).toString();
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concat(String left, String right) {
        return left + right;
    }

    /**
     * Only the third argument is used as the locale; the first is just null-checked.
     */
    public static String toLowerCase(Locale locale, String s, Locale dialogFragment) {
        locale.getClass();
        String s1 = s.toLowerCase(dialogFragment);
        s1.getClass();
        return s1;
    }

    /**
     * Returns a mutable HashMap with exactly one entry.
     */
    public static HashMap singletonMap(String aboutAuthString, String advertisingId) {
        HashMap hashMap = new HashMap();
        hashMap.put(aboutAuthString, advertisingId);
        return hashMap;
    }

    public static List findAll(String regex, String input) {
        // Builds a new Regex on every call before delegating to f with the input.
        return new Regex(regex).f(input);
    }

    public static Map newSynchronizedMap() {
        // Each call returns a fresh map that synchronizes every operation.
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Appends in the order i, middle, j, end. For example, 2, 5, "x", ";" gives "2x5;".
     */
    public static void appendAll(int i, int j, String middle, String end, StringBuilder sb) {
        sb.append(i);
        sb.append(middle);
        sb.append(j);
        sb.append(end);
    }

    public static void logDebug(int aboutAuthString, String tag, String advertisingId) {
        // The third argument is the log tag; the message is the second argument followed by the
        // number.
        Log.d(advertisingId, new StringBuilder(tag).append(aboutAuthString).toString());
    }

    public static void addBidderId(com.ironsource.w5 aboutAuthQuery, Set set) {
        set.add(aboutAuthQuery.b());
    }

    public static void populateEvent(ReportingEvent reportingEvent, String adFormat, String platform) {
        // The timestamp is the wall-clock time of this call.
        reportingEvent.setTimestamp(System.currentTimeMillis());
        reportingEvent.setAdFormat(adFormat);
        reportingEvent.setPlatform(platform);
    }

    public static void reportValue(String prefix, String value, Z9 advertisingId, String key) {
        // Sends prefix plus value under key through b on the given object.
        advertisingId.b(key, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Codes 1 to 6 name the stages in order. Any other code yields the text "null", not a null
     * reference.
     */
    public static String stageName(int signal) {
        switch (signal) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }
}
