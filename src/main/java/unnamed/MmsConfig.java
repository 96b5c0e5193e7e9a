/*
 * Builds MMS connection settings (APN, proxy and port), either from explicit values or from
 * default shared preferences. Preference values are cached in the static MmsConfigCache.cached. As
 * a side effect, non-blank user agent settings are copied into static LayoutInflaters fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.NetworkUtilsHelper;
import android.preference.PreferenceManager;

import java.util.regex.Pattern;

public final class MmsConfig {
    public final String apn;
    public final String mmsProxy;
    public int mmsPort = -1;

    public MmsConfig(Context context) {
        // Preferences are read only when nothing is cached. Later instances reuse the first
        // snapshot even if the preferences change afterwards.
        ConfigValues configValues = MmsConfigCache.cached;
        if (configValues == null) {
            // reads PatternConstants so its static state is initialised first
            Pattern pattern = PatternConstants.pattern;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            configValues = new ConfigValues();
            configValues.name = preferences.getString("", "");
            configValues.title = preferences.getString("mms_proxy", "");
            configValues.count = preferences.getString("mms_port", "");
            configValues.description = preferences.getString("mms_agent", "");
            configValues.subtitle = preferences.getString("mms_user_agent_profile_url", "");
            configValues.label = preferences.getString("mms_user_agent_tag_name", "");
            configValues.groupMessage = preferences.getBoolean("group_message", true);
            configValues.deliveryReports = preferences.getBoolean("delivery_reports", false);
            configValues.splitSms = preferences.getBoolean("split_sms", false);
            configValues.splitCounter = preferences.getBoolean("split_counter", false);
            configValues.stripUnicode = preferences.getBoolean("strip_unicode", false);
            configValues.signature = preferences.getString("signature", "");
            // enabled and threshold are fixed values, not read from preferences.
            configValues.enabled = true;
            configValues.threshold = 3;
            MmsConfigCache.cached = configValues;
        }
        this.apn = NetworkUtilsHelper.a(configValues.name);
        ConfigValues cachedValues = MmsConfigCache.cached;
        this.mmsProxy = NetworkUtilsHelper.a(cachedValues.title);
        String agent = cachedValues.description;
        // Only a non-null value with non-whitespace text replaces the static value. A blank
        // setting leaves whatever was set before.
        if (agent != null && !agent.trim().equals("")) {
            LayoutInflaters.userAgent = agent;
        }
        String profileUrl = cachedValues.subtitle;
        if (profileUrl != null && !profileUrl.trim().equals("")) {
            LayoutInflaters.userAgentProfileUrl = profileUrl;
        }
        String tagName = cachedValues.label;
        if (tagName != null && !tagName.trim().equals("")) {
            LayoutInflaters.userAgentTagName = tagName;
        }
        // The port is parsed only when a proxy is set. For example, "8080" gives 8080, while "" or
        // "abc" throws NumberFormatException, which is caught, and mmsPort stays -1.
        if (hasProxy()) {
            try {
                this.mmsPort = Integer.parseInt(cachedValues.count);
            } catch (NumberFormatException e) {
                String port = cachedValues.count;
            }
        }
    }

    public final boolean hasProxy() {
        String proxy = this.mmsProxy;
        // A proxy made only of whitespace counts as no proxy.
        return (proxy == null || proxy.trim().length() == 0) ? false : true;
    }

    public MmsConfig(String apn, String mmsProxy, int mmsPort) {
        this.mmsPort = -1;
        // The APN is trimmed and may stay null. The proxy is stored as given, but hasProxy still
        // trims it when checking.
        this.apn = apn != null ? apn.trim() : null;
        this.mmsProxy = mmsProxy;
        this.mmsPort = mmsPort;
    }
}
