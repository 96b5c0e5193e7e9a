/*
 * Immutable pair of a session token and an app id, either of which may be null. Equality and
 * hashing are defined over the two accessor values, so any instance of the base type that holds
 * the same strings compares equal.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgry;

public final class OverlayDismissRequest extends zzgry {
    public final String sessionToken;
    public final String appId;

    public OverlayDismissRequest(String sessionToken, String appId) {
        this.sessionToken = sessionToken;
        this.appId = appId;
    }

    @Override
    public final String a() {
        return sessionToken;
    }

    @Override
    public final String b() {
        return appId;
    }

    /**
     * Reads the other object through a() and b() rather than its fields, and two nulls count as
     * equal. An instance of another subclass of the base type with the same values is therefore
     * equal to this one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof zzgry) {
                zzgry zzgryVar = (zzgry) obj;
                if (sessionToken == null ? zzgryVar.a() == null
                        : sessionToken.equals(zzgryVar.a())) {
                    String str = appId;
                    if (str != null) {
                        return str.equals(zzgryVar.b());
                    }
                    if (zzgryVar.b() == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = sessionToken;
        // Each null field contributes 0. With token hash h1 and app id hash h2, the result is ((h1
        // ^ 1000003) * 1000003) ^ h2, computed with int overflow wrapping.
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = appId;
        return ((hashCode ^ 1000003) * 1000003) ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = sessionToken;
        String str2 = appId;
        // Capacity is a size estimate from both strings' text forms, where null counts as the four
        // characters of null. It affects only buffer growth, never the output.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 50 + String.valueOf(str2).length() + 1);
        ListUtils.appendParts(sb, "OverlayDisplayDismissRequest{sessionToken=", str, ", appId=", str2);
        sb.append("}");
        return sb.toString();
    }
}
