/*
 * Backs a consent screen that lists SDKs. loadSdkList picks a profile-aware SharedPreferences the
 * same way ConfiguredViewModelFactory does, but starts from the .OT_CMP_DEFAULT_USER preference
 * file. It reads the stored PC groups and keeps the entries that b selects for the current
 * pcGroupIds. It turns each entry into an i row with a consent state and a toggle state, filters
 * the rows by searchQuery and publishes them to consentOptions. It then calls refreshAllGranted,
 * so allGranted follows the latest list. hasUnconfirmedSdk checks each id from pcGroupIds, or from
 * sdkIds when that list is empty, against consentHelper.o.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.internal.h;
import com.moloco.sdk.internal.publisher.i0;
import com.moloco.sdk.internal.publisher.m0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.g;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.i;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.lifecycle.AndroidViewModel;
import kotlin.collections.ArraysKt;
import unnamed.ContextInitializer;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import unnamed.PreferencesStore;

public final class ConsentViewModel extends AndroidViewModel {
    /**
     * Injected helper; hasUnconfirmedSdk asks its o method about each id.
     */
    public final com.moloco.sdk.acm.eventprocessing.d consentHelper;
    public final com.moloco.sdk.acm.eventprocessing.d sdkHelper;
    public final com.lansano.otpublishers.headless.Internal.Helper.b iabHelper;
    /**
     * Starts as an empty list; both loadSdkList and hasUnconfirmedSdk read it as a list of id
     * strings.
     */
    public final MutableLiveData pcGroupIds;
    /**
     * Holds the i rows last published by loadSdkList, after search filtering.
     */
    public final MutableLiveData consentOptions;
    public final MutableLiveData detailState;
    /**
     * Has no value until refreshAllGranted runs.
     */
    public final MutableLiveData allGranted;
    public final ArrayList itemList = new ArrayList();
    public OTPublishersHeadlessSDK sdk;
    public String labelText;
    /**
     * An empty query turns name filtering off in loadSdkList.
     */
    public String searchQuery = "";
    public String bodyText;
    public g groupData;
    public String titleText;
    public final LinkedHashMap itemMap = new LinkedHashMap();
    public boolean expanded;
    /**
     * Fallback id source for hasUnconfirmedSdk; it starts empty.
     */
    public String[] sdkIds = new String[0];
    public boolean initialLoad = true;
    public String groupId;

    /**
     * Besides the injected helper, builds a d with argument 10 and a Helper.b from the
     * Application; requireNonNull throws if getApplication returns null.
     */
    public ConsentViewModel(Application application, com.moloco.sdk.acm.eventprocessing.d consentHelper) {
        super(application);
        this.consentHelper = consentHelper;
        com.moloco.sdk.acm.eventprocessing.d helper = new com.moloco.sdk.acm.eventprocessing.d(
                Objects.requireNonNull(getApplication()), 10);
        this.sdkHelper = helper;
        com.lansano.otpublishers.headless.Internal.Helper.b iabHelper =
                new com.lansano.otpublishers.headless.Internal.Helper.b(Objects.requireNonNull(getApplication()));
        this.iabHelper = iabHelper;
        EmptyList emptyList = EmptyList.INSTANCE;
        pcGroupIds = new MutableLiveData(emptyList);
        consentOptions = new MutableLiveData(emptyList);
        this.detailState = new MutableLiveData();
        allGranted = new MutableLiveData();
    }

    public final void loadSdkList() {
        try {
            new JSONArray();
            Context ctx = getApplication();
            new JSONObject();
            new JSONObject();
            LazyKt.lazy(new ContextInitializer(ctx, 1));

            // The branches below may replace this file with a profile-scoped wrapper keyed by
            // OT_ACTIVE_PROFILE_ID, as in ConfiguredViewModelFactory.
            SharedPreferences prefs_2 = ctx.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
            boolean cmpEnabled = i0.a_4;
            boolean multiProfile = false;
            SharedPreferences cmpProfilePreferences = null;
            SharedPreferences defaultProfilePreferences = null;
            if (cmpEnabled && h.n(Boolean.FALSE, new PreferencesStore(ctx, ".OT_CMP_DEFAULT_USER", 0).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = prefs_2.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
                cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(ctx, prefs_2,
                        activeProfileId, 0);
                multiProfile = true;
            } else {
                SharedPreferences storePrefs = i0.a_4 ? new PreferencesStore(ctx, ".OT_CMP_DEFAULT_USER", 0).getPreferences()
                        : new PreferencesStore(ctx, "OTT_DEFAULT_USER", 0).getPreferences();
                if (h.n(Boolean.FALSE, storePrefs, "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = prefs_2.getString("OT_ACTIVE_PROFILE_ID", "");
                    defaultProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(ctx,
                            prefs_2, activeProfileId, 1);
                    multiProfile = true;
                }
            }
            // The profile preferences replace the default ones when multi-profile mode is on
            if (i0.a_4 && multiProfile) {
                prefs_2 = cmpProfilePreferences;
            } else if (multiProfile) {
                prefs_2 = defaultProfilePreferences;
            }

            String consentJsonStr = s1.r(prefs_2, prefs_2);
            final String liDataJsonStr = prefs_2.getString("OT_CMP_LI_STATUS_MAP", null);
            // Any non-empty consent or LI string is parsed as a JSONObject, so malformed stored
            // JSON throws JSONException, which reaches the caller through sneakyThrow.
            if (consentJsonStr != null && consentJsonStr.length() != 0) {
                new JSONObject(consentJsonStr);
            }

            if (liDataJsonStr != null && liDataJsonStr.length() != 0) {
                new JSONObject(liDataJsonStr);
            }

            JSONArray json_4 = new JSONArray();
            String pcGroups = prefs_2.getString("OT_CMP_PC_GROUPS", "");
            // A missing or empty OT_CMP_PC_GROUPS value falls back to an empty array instead of
            // being parsed.
            final JSONArray allPcGroups = pcGroups != null && pcGroups.length() != 0 ? new JSONArray(pcGroups) : json_4;
            List list = (List) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(pcGroupIds);
            // b narrows allPcGroups using the current pcGroupIds list, and its result drives the
            // row loop.
            JSONArray selected = com.lansano.otpublishers.headless.cmp.b.b(allPcGroups, list);
            // m0 wraps this model's getConsentStatus as a one-argument function; each SdkId goes
            // through it and the result is read as an int.
            m0 consentStatusFunction = new m0(1, this, ConsentViewModel.class, "getConsentStatus",
                    "getConsentStatus(Ljava/lang/String;)I", 0, 15);
            ArrayList arrayList = new ArrayList();
            int sz = selected.length();
            for (int idx = 0; idx < sz; idx++) {
                JSONObject json_5 = selected.getJSONObject(idx);
                // s1.t is given "-1" as the default for SdkId and "" for Name.
                String sdkId = s1.t(json_5, "SdkId", "-1");
                int cStatus = ((Number) consentStatusFunction.invoke(sdkId)).intValue();
                int soStatus = -1;
                // A missing or non-integer toggleStatus leaves soStatus at -1, which maps to
                // NoToggle.
                try {
                    soStatus = json_5.getInt("toggleStatus");
                } catch (Exception ignored) {
                }
                String name = s1.t(json_5, "Name", "");
                String description = null;
                // Description stays null when the key is absent.
                try {
                    description = json_5.getString("Description");
                } catch (Exception ignored) {
                }
                // Both codes map 0 to Deny, 1 to Grant and anything else to NoToggle; for example
                // cStatus 1 with soStatus -1 gives Grant and NoToggle.
                j consentState = cStatus != 0 ? cStatus != 1 ? j.NoToggle : j.Grant : j.Deny;
                j toggleState = soStatus != 0 ? soStatus != 1 ? j.NoToggle : j.Grant : j.Deny;
                arrayList.add(new i(sdkId, name, description, consentState, toggleState));
            }

            List tmp = arrayList;
            // The match is case-insensitive on each row's b field; the query "ana" keeps a row
            // whose b is "Analytics".
            if (searchQuery.length() > 0) {
                ArrayList filtered = new ArrayList();
                for (Object element : arrayList) {
                    i item = (i) element;
                    if (StringsKt.contains(item.b, searchQuery, true)) {
                        filtered.add(element);
                    }
                }
                tmp = filtered;
            }
            // The filtered list, not the full one, is what refreshAllGranted reads next.
            consentOptions.setValue(tmp);
            refreshAllGranted();
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException propagate unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true at the first id that o rejects and false if none does, including for an empty
     * list; ids [x, y] with o(x) true and o(y) false return true.
     */
    public final boolean hasUnconfirmedSdk() {
        LiveData pcLive = pcGroupIds;
        Collection collection = (Collection) pcLive.getValue();
        List ids;
        // A null or empty pcGroupIds value falls back to sdkIds.
        if (collection != null && !collection.isEmpty()) {
            Object value = pcLive.getValue();
            ids = (List) value;
        } else {
            ids = ArraysKt.toList(sdkIds);
        }

        int sz = ids.size();
        int idx = 0;
        while (idx < sz) {
            String id = (String) ids.get(idx);
            idx++;
            if (!consentHelper.o(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets allGranted to false when any row's d field is Deny and to true otherwise; NoToggle rows
     * are not denials, so rows [Grant, NoToggle] give true.
     */
    public final void refreshAllGranted() {
        boolean anyDenied = false;
        LiveData optionsLive = consentOptions;
        Iterable options = (Iterable) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.j(optionsLive);

        for (Object option : options) {
            if (((i) option).d == j.Deny) {
                anyDenied = true;
                break;
            }
        }

        Boolean consentedState = !anyDenied;
        allGranted.setValue(consentedState);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** Whether the SDK list filter was applied with no purpose chosen. */
    public boolean isFilterListEmpty;
    /** Whether the SDK list shows its "all" consent toggle ("true" or "false"). */
    public String showAllToggle;
}
