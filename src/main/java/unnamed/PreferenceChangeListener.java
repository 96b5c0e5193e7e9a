/*
 * Reacts to SharedPreferences changes in one of two modes, chosen by type. Type 0 copies privacy
 * and consent strings into a UserDataManager, setting each when its read value is non-empty and
 * removing it otherwise. Any other type checks for three TCF keys on a measurement object, logs
 * the change and schedules that object's delayed task 500 ms ahead. All other keys are ignored in
 * both modes.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzlj;
import com.smaato.sdk.ng.UserDataManager;

import java.util.Objects;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int type;
    public final Object target;

    public PreferenceChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPref, String key) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                UserDataManager manager = (UserDataManager) target;
                // A null or empty key is skipped; a null key would make the string switch throw
                // NullPointerException, and Android passes null when preferences are cleared on
                // newer versions.
                if (!TextUtils.isEmpty(key)) {
                    switch (key) {
                        case "IABGPP_HDR_GppString":
                            // Each case reads the current value through a static accessor on the
                            // manager. An empty result removes the stored value, so a cleared
                            // preference leaves no stale string behind.
                            String gppString = UserDataManager.d(manager, sharedPref);
                            if (!TextUtils.isEmpty(gppString)) {
                                manager.setGppString(gppString);
                                return;
                            } else {
                                manager.removeGppString();
                                return;
                            }
                        case "IABGPP_GppSID":
                            String gppSidUserData = UserDataManager.e(manager, sharedPref);
                            if (!TextUtils.isEmpty(gppSidUserData)) {
                                manager.setGppSid(gppSidUserData);
                                return;
                            } else {
                                manager.removeGppSid();
                                return;
                            }
                        case "IABUSPrivacy_String":
                            String iABUSPrivacyStringUserData = UserDataManager.c(manager, sharedPref);
                            if (!TextUtils.isEmpty(iABUSPrivacyStringUserData)) {
                                manager.setIABUSPrivacyString(iABUSPrivacyStringUserData);
                                return;
                            } else {
                                manager.removeIABUSPrivacyString();
                                return;
                            }
                        case "IABConsent_ConsentString":
                            // Both this legacy consent key and the TCF string below feed
                            // setIABGDPRConsentString, so whichever of the two changed last
                            // decides the stored consent string.
                            String iABConsentStringUserData = UserDataManager.a(manager, sharedPref);
                            if (!TextUtils.isEmpty(iABConsentStringUserData)) {
                                manager.setIABGDPRConsentString(iABConsentStringUserData);
                                return;
                            } else {
                                manager.removeIABGDPRConsentString();
                                return;
                            }
                        case "IABTCF_TCString":
                            String iABTCFTCStringUserData = UserDataManager.b(manager, sharedPref);
                            if (!TextUtils.isEmpty(iABTCFTCStringUserData)) {
                                manager.setIABGDPRConsentString(iABTCFTCStringUserData);
                                return;
                            } else {
                                manager.removeIABGDPRConsentString();
                                return;
                            }
                    }
                }
                // Keys outside the five handled here fall through to this return and leave the
                // manager unchanged.
                return;
            default:
                zzlj measurement = (zzlj) target;
                // Dereferences the target, so a null measurement object fails here with a
                // NullPointerException.
                measurement.getClass();
                // Objects.equals accepts a null key without throwing; only these three TCF keys
                // cause any work.
                if (Objects.equals(key, "IABTCF_TCString") || Objects.equals(key, "IABTCF_gdprApplies") || Objects.equals(key, "IABTCF_EnableAdvertiserConsentMode")) {
                    zzgu zzgu = ((zzic) measurement.b).g;
                    zzic.l(zzgu);
                    zzgu.o.a("IABTCF_TCString change picked up in listener.");
                    DelayedTask task = measurement.v;
                    // checkNotNull throws if the delayed task has not been set, before anything is
                    // scheduled.
                    Preconditions.checkNotNull(task);
                    // Schedules the task 500 ms out rather than running it inline, outside the
                    // preference callback.
                    task.schedule(500L);
                    return;
                }
        }
    }
}
