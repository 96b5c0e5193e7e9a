/*
 * Holds banner content for the UI in a LiveData of the datamodel a, next to the SDK handle and
 * SharedPreferences it was built with. Both text getters read the current LiveData value on each
 * call. Each prefers a nested field and falls back to a top-level field of the same object when
 * the nested one is null or empty. With no value set, both return null.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.a;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class BannerViewModel extends AndroidViewModel {
    public final OTPublishersHeadlessSDK sdk;
    public final SharedPreferences preferences;
    public final MutableLiveData bannerData = new MutableLiveData();
    public final MutableLiveData banner;

    public BannerViewModel(Application application, OTPublishersHeadlessSDK sdk, SharedPreferences preferences) {
        super(application);
        this.sdk = sdk;
        this.preferences = preferences;
        // banner is the same MutableLiveData instance as bannerData, so a value set through either
        // one is what the getters read.
        banner = bannerData;
    }

    /**
     * Returns t.g.f when it is non-empty; for example an empty t.g.f with h set to "Consent"
     * returns "Consent".
     */
    public final String getTitle() {
        LiveData liveData = bannerData;
        a optionData = (a) liveData.getValue();
        String title = null;
        if (optionData != null) {
            title = (String) optionData.t.g.f;
        }
        String text = title;
        // An empty string counts as missing, so the fallback covers both null and "".
        if (text == null || text.length() == 0) {
            text = null;
        }
        if (text == null) {
            a fallbackData = (a) liveData.getValue();
            if (fallbackData != null) {
                return fallbackData.h;
            }
            return null;
        }
        return text;
    }

    /**
     * Uses the same fallback as getTitle, trying t.k.c first and the top-level g second.
     */
    public final String getDescription() {
        LiveData liveData = bannerData;
        a optionData = (a) liveData.getValue();
        String body = null;
        if (optionData != null) {
            body = optionData.t.k.c;
        }
        String text = body;
        if (text == null || text.length() == 0) {
            text = null;
        }
        if (text == null) {
            a fallbackData = (a) liveData.getValue();
            if (fallbackData != null) {
                return fallbackData.g;
            }
            return null;
        }
        return text;
    }
}
