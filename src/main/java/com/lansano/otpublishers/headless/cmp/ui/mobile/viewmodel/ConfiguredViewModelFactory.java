/*
 * Builds a BannerViewModel for any requested class, first choosing which SharedPreferences it
 * gets. It starts from the default-user preference file. It then checks an OT_ENABLE_MULTI_PROFILE
 * flag through h.n. When that check passes, a profile-scoped preferences object is built around
 * the stored active profile id and replaces the default. The SDK given at construction is reused,
 * or a new one is created from the Application when it is null.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import com.appsflyer.internal.h;
import com.moloco.sdk.internal.publisher.i0;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import unnamed.PreferencesStore;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ConfiguredViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final OTPublishersHeadlessSDK sdk;

    public ConfiguredViewModelFactory(Application application, OTPublishersHeadlessSDK sdk) {
        this.application = application;
        this.sdk = sdk;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Application context = application;
        SharedPreferences preferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        // i0.a_4 decides both which store is checked first and which profile variable is read
        // further down.
        boolean cmpEnabled = i0.a_4;
        boolean multiProfile = false;
        SharedPreferences cmpProfilePreferences = null;
        SharedPreferences defaultProfilePreferences = null;
        // With i0.a_4 set and the flag found in the .OT_CMP_DEFAULT_USER store, the profile
        // wrapper is built with a final argument of 0 and the active id is logged.
        if (cmpEnabled && h.n(Boolean.FALSE, new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            // A missing active profile id is read as the empty string and passed on unchanged.
            String activeProfileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "");
            OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
            cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, preferences,
                    activeProfileId, 0);
            multiProfile = true;
        } else {
            // Reached when i0.a_4 is false or the first check failed; the store is picked by
            // i0.a_4 again, so with it set the same CMP store is read a second time.
            SharedPreferences prefs = i0.a_4 ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences()
                    : new PreferencesStore(context, "OTT_DEFAULT_USER", 0).getPreferences();
            if (h.n(Boolean.FALSE, prefs, "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "");
                // Built like the first branch, but with a final argument of 1.
                defaultProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                        preferences, activeProfileId, 1);
                multiProfile = true;
            }
        }
        // The profile preferences replace the default ones when multi-profile mode is on
        if (i0.a_4 && multiProfile) {
            preferences = cmpProfilePreferences;
        } else if (multiProfile) {
            preferences = defaultProfilePreferences;
        }
        // Throws NullPointerException when the chosen preferences object is null rather than
        // handing null to the view model.
        if (preferences == null) {
            throw new NullPointerException();
        }

        Application ctx = application;
        OTPublishersHeadlessSDK sdkInstance = sdk;
        // A null SDK is replaced by a new instance, so the banner model always receives a non-null
        // SDK.
        if (sdkInstance == null) {
            sdkInstance = new OTPublishersHeadlessSDK(ctx);
        }
        return new BannerViewModel(ctx, sdkInstance, preferences);
    }
}
