/*
 * Static arithmetic, Parcel and logging shortcuts. Most methods add extra terms to a size taken
 * from a library helper or from a digit count. Others build a one-entry Bundle, read a
 * binder-backed wrapper from a Parcel, or compose a string and hand it to a logging helper. No
 * method keeps state of its own.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzeae;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzier;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.firebase_auth_api.zzaky;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.play_billing.zzep;
import com.ironsource.adqualitysdk.sdk.webview.u3d9;

import org.json.JSONObject;

public abstract class ValueHelpers {
    /**
     * Adds the decimal length of value, sign included, to a: value -42 is three characters, giving
     * a + 3.
     */
    public static int addDigitCount(int value, int a) {
        return String.valueOf(value).length() + a;
    }

    public static int addSizeOffset(int value, int a, int b) {
        return zzaky.w(value) + a + b;
    }

    public static int computeOffset(int base, int deltaA, int deltaB, int deltaC) {
        return base + deltaA - deltaB + deltaC;
    }

    /**
     * The multiply happens before the truncating division, and clamp is a lower bound. For
     * example, value 7, numerator 3, denominator 2 and offset 1 give 21 / 2 + 1 = 11, then max
     * with clamp. A product beyond the int range wraps before the division, and a denominator of 0
     * throws ArithmeticException.
     */
    public static int scaleAndClamp(int value, int numerator, int denominator, int offset, int clamp) {
        return Math.max((value * numerator / denominator) + offset, clamp);
    }

    public static long multiplyAddLongs(long base, long multiplier, long addend, long extra) {
        return base * multiplier + addend + extra;
    }

    public static Bundle createStringBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    /**
     * The parcel is recycled after the read, so the caller must not use it again.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Leaves the first parcel unrecycled, unlike readObjectWrapper; the second parcel is passed to
     * zzbew.f after the read.
     */
    public static IObjectWrapper readWrapperChecked(Parcel parcel, Parcel parcel2) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        zzbew.f(parcel2);
        return wrapper;
    }

    /**
     * Calls g with twice the current size. A size above half of Integer.MAX_VALUE wraps to a
     * negative value.
     */
    public static zzaef doubleCapacity(zzaef zzaefVar) {
        int size = zzaefVar.size();
        return zzaefVar.g(size + size);
    }

    public static String joinStrings(String str, String str2, String str3) {
        return u3d9.ﾒ(str, str2, new StringBuilder(), str3);
    }

    /**
     * StringBuilder(int) only sets the capacity, so palette never appears in the text;
     * fallbackPalette is appended as a number after str. For example, str "x=" and fallbackPalette
     * 5 give "x=5", which is passed to zzeh.c after str2.
     */
    public static void logFormatted(int palette, int fallbackPalette, String str, String str2) {
        StringBuilder sb = new StringBuilder(palette);
        sb.append(str);
        sb.append(fallbackPalette);
        zzeh.c(str2, sb.toString());
    }

    /**
     * The current time comes from the shared clock at the moment of the call, so two calls log
     * different times.
     */
    public static void logTimestamp(String str, zzeae zzeaeVar) {
        zzeaeVar.c(zzt.zzk().currentTimeMillis(), str);
    }

    /**
     * String.valueOf turns a null str into the text null instead of throwing, but str2 must not be
     * null.
     */
    public static void logConcat(String str, String str2, String str3) {
        zzeh.c(str3, str2.concat(String.valueOf(str)));
    }

    public static void appendAndLog(StringBuilder sb, String str, int palette, String str2) {
        sb.append(str);
        sb.append(palette);
        zzeh.c(str2, sb.toString());
    }

    /**
     * optBoolean gives false for a missing or non-boolean key, so an absent key matches when bool
     * is false. A null bool throws NullPointerException.
     */
    public static boolean booleanEquals(JSONObject jSONObject, String str, Boolean bool) {
        return bool.equals(jSONObject.optBoolean(str));
    }

    public static int varintSizeSum(int value, int a, int b) {
        return zzep.b(value) + a + b;
    }

    public static int varintSizeSum4(int value, int a, int b, int c) {
        return zzier.b(value) + a + b + c;
    }

    public static int sumFive(int a, int b, int c, int d, int e) {
        return a + b + c + d + e;
    }

    /**
     * Computes amount - base * multiplier + offset: base 2, multiplier 3, amount 10 and offset 1
     * give 5.
     */
    public static long subtractMultiply(long base, long multiplier, long amount, long offset) {
        return amount - base * multiplier + offset;
    }

    public static int varintSum(int value, int a, int b) {
        return zzier.b(value) + a + b;
    }

    /**
     * Truncating division comes first: value 7 and divisor 2 give 3 + 3 + addend, which is 6 +
     * addend, not 7 + addend. A divisor of 0 throws ArithmeticException.
     */
    public static int halveAndAdd(int value, int divisor, int addend) {
        int quotient = value / divisor;
        return quotient + quotient + addend;
    }

    public static int fixedSizeSum(int value, int a, int b) {
        return zzpv.c(value) + a + b;
    }
}
