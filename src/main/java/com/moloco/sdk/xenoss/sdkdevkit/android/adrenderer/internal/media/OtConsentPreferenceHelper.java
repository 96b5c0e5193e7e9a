package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.work.impl.WorkDatabase;

import com.moloco.sdk.acm.eventprocessing.StorageHelper;
import com.moloco.sdk.internal.publisher.SdkFlags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.ValueLogger;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import unnamed.FutureUtils;
import unnamed.IdMapper;
import unnamed.LifecycleSource;
import unnamed.PreferencesStore;
import unnamed.SerialExecutor;
import unnamed.StreamUtils;
import unnamed.StringBuilders;
import unnamed.StringUtils;
import unnamed.TaskExecutorImpl;
import unnamed.TaskExecutorProvider;
import unnamed.WorkFuture;
import unnamed.WorkInfoLiveData;
import unnamed.WorkOperations;
import unnamed.WorkRunnable;
import unnamed.WorkRuntime;
import unnamed.WorkStatusListener;
import unnamed.WorkTracer;

/**
 * Instances hold nothing but a Context, so two helpers over one context read and write the same
 * preference files; createProfileOnUpgrade relies on that when it builds a second helper just for
 * the backup step.
 */
public final class OtConsentPreferenceHelper {
    /**
     * The only instance state, assigned by each constructor before it returns; instance methods
     * open preference files, assets and broadcast targets through it, so it must not be null.
     */
    public final Context context;

    /**
     * Stores the context and nothing else; the char argument is not read and only selects this
     * overload, which skips the profile-file work that mode 3 of the int overload performs.
     */
    public OtConsentPreferenceHelper(Context context, char marker) {
        this.context = context;
    }

    /**
     * Mode 3 resolves the active profile and opens its preference file through h.m before
     * returning; mode 7 and any other value only store the context. Each branch assigns the final
     * field before its return, so the field is definitely assigned on every path.
     */
    public OtConsentPreferenceHelper(Context context, int mode) {
        switch (mode) {
            case 3:
                {
                    this.context = context;
                    // This name has no dot before OTT_DEFAULT_USER, unlike the
                    // .OT_CMP_DEFAULT_USER file used elsewhere, so the two are separate files; the
                    // active profile id is read from this one.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            0);
                    boolean multiProfile = SdkFlags.multiProfileEnabled;
                    // The mode-0 path is taken only when the static flag and the stored switch
                    // agree; the inner ternary then always builds the .OT_CMP_DEFAULT_USER store
                    // because multiProfile is already true, and the profile file name starts with
                    // OT_CMP_USER. rather than OTT_USER_.
                    if (multiProfile) {
                        SharedPreferences preferences = (multiProfile ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                                : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences();
                        if (com.appsflyer.internal.h.n(Boolean.FALSE, preferences, "OT_ENABLE_MULTI_PROFILE")) {
                            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                            StringBuilder builder = com.appsflyer.internal.h.e(3, "activeprofileId = ", activeProfileId, "OTCMP",
                                    "com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                            com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                            // profileManager.o maps the active id to a file id; when it returns
                            // null, profileManager.n supplies the id instead, and that result
                            // becomes the suffix h.m receives after the prefix already in the
                            // builder.
                            String profileFileId = profileManager.o(activeProfileId);
                            com.appsflyer.internal.h.m(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0, sharedPreferences);
                            Object sharedState = com.lansano.otpublishers.headless.Internal.a.a;
                            return;
                        }
                    }
                    // Reached when the flag is off or the stored switch did not return true above;
                    // SdkFlags is read again here, so the check is repeated against the store the
                    // flag now selects, and on success the OTT_USER_ file prefix is used instead.
                    SharedPreferences preferences = (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                            : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences();
                    if (com.appsflyer.internal.h.n(Boolean.FALSE, preferences, "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                        com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                        String profileFileId = profileManager.o(activeProfileId);
                        com.appsflyer.internal.h.m(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0, sharedPreferences);
                    }
                    Object sharedState = com.lansano.otpublishers.headless.Internal.a.a;
                    return;
                }
            case 7:
                {
                    this.context = context;
                    return;
                }
            default:
                {
                    this.context = context;
                    return;
                }
        }
    }

    /**
     * Builds a consent snapshot from a store, or returns null. A result needs a consent string for
     * which Internal.a.h returns false and a last consented date that parses to a non-zero epoch
     * millisecond value; on API levels below 26 the date is not parsed, the millis stay 0 and the
     * method returns null. A malformed date makes Instant.parse throw, and nothing here catches
     * it.
     */
    public static com.lansano.otpublishers.headless.Internal.authenticatedconsent.a readAuthenticatedConsent(PreferencesStore store) {
        String consentString = store.getPreferences().getString("OT_CMP_OT_CONSENT_STR", "");
        if (!com.lansano.otpublishers.headless.Internal.a.h(consentString)) {
            String lastConsentedDate = store.getPreferences().getString("OT_CMP_LAST_CONSENTED_DATE", null);
            long consentedMillis;
            if (lastConsentedDate != null && !com.lansano.otpublishers.headless.Internal.a.h(lastConsentedDate)
                    && Build.VERSION.SDK_INT >= 26) {
                // Instant comes from java.time, which exists only from API level 26; that is why
                // the version check above guards this call.
                consentedMillis = Instant.parse(lastConsentedDate).toEpochMilli();
            } else {
                consentedMillis = 0L;
            }
            if (consentedMillis != 0L) {
                SharedPreferences preferences = store.getPreferences();
                // The GPP section string takes precedence; only when it is null or empty is
                // IABTCF_TCString read instead. For example, an empty IABGPP_2_String with a
                // stored TC string yields the TC string.
                String tcString = preferences.getString("IABGPP_2_String", "");
                if (tcString == null || tcString.length() == 0) {
                    tcString = preferences.getString("IABTCF_TCString", "");
                }
                // Each of the three IAB values is replaced by an empty string when Internal.a.h
                // returns true for it, so the snapshot carries "" in that case rather than the raw
                // stored value.
                String tcValue = com.lansano.otpublishers.headless.Internal.a.h(tcString) ? "" : tcString;
                SharedPreferences gppPreferences = store.getPreferences();
                String gppString = gppPreferences.getString("IABGPP_HDR_GppString", "");
                String gppValue = com.lansano.otpublishers.headless.Internal.a.h(gppString) ? "" : gppString;
                SharedPreferences addtlPreferences = store.getPreferences();
                String addtlConsent = addtlPreferences.getString("IABTCF_AddtlConsent", "");
                String addtlValue = com.lansano.otpublishers.headless.Internal.a.h(addtlConsent) ? "" : addtlConsent;
                // Arguments go in this order: consent string, TC or GPP section string, GPP header
                // string, additional-consent string, then the parsed millis.
                return new com.lansano.otpublishers.headless.Internal.authenticatedconsent.a(consentString, tcValue, gppValue, addtlValue,
                        consentedMillis);
            }
        }
        return null;
    }

    /**
     * Returns a new property object on every call, never null: when the key exists its value goes
     * into field g, when it is missing the object comes back untouched, and a JSONException from
     * getString is logged at level 6 with the object returned and g left unset.
     */
    public static com.lansano.otpublishers.headless.cmp.ui.uiproperty.c parseButtonProperty(String key, JSONObject json) {
        com.lansano.otpublishers.headless.cmp.ui.uiproperty.c property = new com.lansano.otpublishers.headless.cmp.ui.uiproperty.c();
        try {
            if (json.has(key)) {
                // Android's getString coerces a non-string value such as a number to its text
                // instead of rejecting it.
                property.g = json.getString(key);
                return property;
            }
            return property;
        } catch (JSONException e) {
            com.appsflyer.internal.h.l("Error in parsing button property :", e, 6, "OneTrust");
            return property;
        }
    }

    /**
     * Queues a status load for the work item with the given UUID and attaches a listener that
     * reacts once the load completes. The load runs on the runtime's serial task executor under
     * the label loadStatusFuture, while the listener runs on the caller's executor, so that
     * executor decides which thread handles the result. The listener receives onLoadComplete
     * together with the helper, context, worker id, store, runtime, UUID and executor.
     */
    public static final void observeWorkStatus(WorkRuntime workRuntime, UUID uuid, ExecutorService executor, Function0 onLoadComplete,
            OtConsentPreferenceHelper helper, Context context, String workerId, PreferencesStore store) {
        WorkDatabase workDatabase = workRuntime.workDatabase;
        TaskExecutorProvider taskExecutor = workRuntime.taskExecutor;
        IdMapper idMapper = new IdMapper(uuid, 26);
        // The cast assumes the runtime's taskExecutor is a TaskExecutorImpl; any other
        // implementation throws ClassCastException before the load is queued.
        SerialExecutor serialExecutor = ((TaskExecutorImpl) taskExecutor).serialExecutor;
        // The load task is WorkRunnable mode 14 over the IdMapper built from the UUID and the
        // runtime's work database.
        WorkFuture future = FutureUtils.executeAsync(serialExecutor, "loadStatusFuture", new WorkRunnable(14, idMapper, workDatabase));
        WorkStatusListener listener = new WorkStatusListener(future, onLoadComplete, helper, context, workerId, store, workRuntime, uuid,
                executor, 1);
        future.delegate.addListener(listener, executor);
    }

    /**
     * Sends one stored consent-log payload directly and cancels the background job when the send
     * succeeds. It acts only when the saved worker JSON names the same worker id, ignoring case,
     * and holds both an end point and a payload id; a missing worker record or a different id
     * returns after the first log line. Any throwable outside the inner send block, such as a
     * JSONException from getString on a missing field, is rethrown unchanged through sneakyThrow.
     */
    public static void forceConsentLogging(Context context, String workerId, PreferencesStore store) {
        try {
            OTLogger.c("CPWorker", 3, "Force consent logging");
            String payload = store.getPreferences().getString("OT_CMP_SDK_LAST_WORKER_PAYLOAD", null);
            if (payload != null) {
                JSONObject workerInfo = new JSONObject(payload);
                // optString returns "" for a missing OT_CMP_SDK_LAST_WORKER_ID, so such a record
                // does not match a non-empty worker id.
                if (workerId.equalsIgnoreCase(workerInfo.optString("OT_CMP_SDK_LAST_WORKER_ID"))) {
                    // getString throws JSONException when either field is missing, which skips the
                    // emptiness check below and reaches the outer catch.
                    String endPoint = workerInfo.getString("ot_cmp_consent_log_end_point");
                    String payloadId = workerInfo.getString("ot_cmp_payload_id");
                    if (endPoint != null && endPoint.length() != 0 && payloadId != null && payloadId.length() != 0) {
                        // Here the base file is the dotted .OT_CMP_DEFAULT_USER one, not the
                        // undotted OTT_DEFAULT_USER file other methods start from; it supplies the
                        // active profile id and is the payload source when neither profile view is
                        // chosen.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                                .concat(".OT_CMP_DEFAULT_USER"), 0);
                        boolean multiProfile = SdkFlags.multiProfileEnabled;
                        SharedPreferences cmpProfilePreferences;
                        SharedPreferences userProfilePreferences;
                        int hasProfile;
                        selectPreferences: {
                            if (multiProfile) {
                                SharedPreferences storePreferences = (multiProfile ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                                        : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences();
                                // Both profile branches read the active profile id from the base
                                // file; mode 0 is used only with the flag on and h.n true, mode 1
                                // when h.n returns true for the store the flag selects otherwise.
                                if (com.appsflyer.internal.h.n(Boolean.FALSE, storePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                                    String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                    OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
                                    cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                            sharedPreferences, activeProfileId, 0);
                                    userProfilePreferences = null;
                                    hasProfile = 1;
                                    break selectPreferences;
                                }
                            }
                            SharedPreferences storePreferences = (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                                    : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences();
                            if (!com.appsflyer.internal.h.n(Boolean.FALSE, storePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                                userProfilePreferences = null;
                                cmpProfilePreferences = null;
                                hasProfile = 0;
                            } else {
                                String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                                userProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                        sharedPreferences, activeProfileId, 1);
                                cmpProfilePreferences = null;
                                hasProfile = 1;
                            }
                        }
                        // Picks where the payload is read from: the mode-0 view when the flag is
                        // still on and a profile was found, the mode-1 view when only a profile
                        // was found, otherwise the base file. The same three-way choice is
                        // repeated before each removal below, so with the flag unchanged, reads
                        // and removals hit one file.
                        String consentPayload = (SdkFlags.multiProfileEnabled && hasProfile != 0 ? cmpProfilePreferences
                                : hasProfile != 0 ? userProfilePreferences : sharedPreferences).getString(payloadId, null);
                        retryFailed: {
                            // A null payload skips the send and falls through to the retry-failed
                            // log, leaving the job and the worker keys in place.
                            if (consentPayload != null) {
                                loggingSucceeded: {
                                    try {
                                        // cmp.api.l.k is called with the stored end point, the
                                        // payload and false; anything it throws is caught below,
                                        // logged, and treated as a failed retry.
                                        Response response = new com.lansano.otpublishers.headless.cmp.api.l(context)
                                                .k(endPoint, consentPayload, false);
                                        if (response != null) {
                                            int code = response.code();
                                            // Success means a status from 200 through 299: 204
                                            // passes, while 199 and 300 fall through to the
                                            // failure branch.
                                            if ((code >= 200 && code < 300 ? 1 : 0) != 0) {
                                                if (SdkFlags.multiProfileEnabled && hasProfile != 0) {
                                                    sharedPreferences = cmpProfilePreferences;
                                                } else if (hasProfile != 0) {
                                                    sharedPreferences = userProfilePreferences;
                                                }
                                                // On success the payload entry is removed from
                                                // whichever file it was read from; a non-empty body
                                                // then goes to cmp.b.g with true, and an empty or
                                                // null body is only logged.
                                                sharedPreferences.edit().remove(payloadId).apply();
                                                // The body is read as a CharSequence for the
                                                // emptiness check and again as a String for
                                                // processing, so a body of another type throws
                                                // ClassCastException into the catch below.
                                                CharSequence body = (CharSequence) response.body();
                                                if (body != null && body.length() != 0) {
                                                    String responseBody = (String) response.body();
                                                    if (responseBody != null) {
                                                        new com.lansano.otpublishers.headless.cmp.b(context)
                                                                .g(responseBody, true);
                                                    }
                                                } else {
                                                    OTLogger.g("ConsentRetry", "Empty response body received");
                                                }
                                                OTLogger.c("ConsentRetry", 4, "Consent logging succeeded");
                                                break loggingSucceeded;
                                            }
                                        }
                                        // Reached for a null response or a non-2xx status; the log
                                        // prints "HTTP null" for the former and, for example,
                                        // "HTTP 503" for the latter.
                                        OTLogger.g("ConsentRetry",
                                                "Consent logging failed: HTTP " + String.valueOf(response != null
                                                ? Integer.valueOf(response.code()) : null));
                                        if (SdkFlags.multiProfileEnabled && hasProfile != 0) {
                                            sharedPreferences = cmpProfilePreferences;
                                        } else if (hasProfile != 0) {
                                            sharedPreferences = userProfilePreferences;
                                        }
                                        // The payload is removed on failure too, so a later call
                                        // for the same worker finds no payload and takes the
                                        // null-payload path, while the background job keeps its
                                        // own retries.
                                        sharedPreferences.edit().remove(payloadId).apply();
                                        break retryFailed;
                                    } catch (Exception e) {
                                        com.appsflyer.internal.h.o("Exception during consent logging: ", e.getMessage(),
                                                "ConsentRetry");
                                        break retryFailed;
                                    }
                                }
                                // Success path: cancel the job by id on the serial executor, then
                                // drop the payload key and both worker keys from the store so
                                // retryPendingConsentLog finds no worker id and completes at once
                                // on its next call.
                                WorkRuntime workRuntime = WorkRuntime.getInstance(context);
                                // UUID.fromString throws IllegalArgumentException for a malformed
                                // id; this sits outside the inner try, so it reaches the outer
                                // catch and is rethrown.
                                UUID uuid = UUID.fromString(workerId);
                                WorkTracer tracer = workRuntime.configuration.tracer;
                                SerialExecutor serialExecutor = ((TaskExecutorImpl) workRuntime.taskExecutor).serialExecutor;
                                WorkOperations.launchOperation(tracer, "CancelWorkById", serialExecutor, new WorkRunnable(1, workRuntime, uuid));
                                SharedPreferences.Editor editor = store.getPreferences().edit();
                                editor.remove(payloadId);
                                editor.remove("OT_CMP_SDK_LAST_WORKER_ID");
                                // All three removals share one editor and one apply, so they are
                                // committed together.
                                editor.remove("OT_CMP_SDK_LAST_WORKER_PAYLOAD").apply();
                                OTLogger.c("ConsentRetry", 4, "Retry succeeded, original WorkManager job cancelled");
                                return;
                            }
                        }
                        // Reached after a failed send, an exception during the send, or a missing
                        // payload; the job and the stored worker keys are kept so WorkManager can
                        // still run it.
                        OTLogger.c("ConsentRetry", 4, "Retry failed, WorkManager will continue retry attempts");
                        return;
                    }
                    // Reached when the end point or the payload id is null or empty.
                    OTLogger.c("ConsentRetry", 6, "Missing required data in workerInfo");
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself; the throw keyword here only ends
            // the statement for flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports true unless the input is a non-empty JSON object whose errors array lacks a
     * non-empty first element. Traces: "{}" has length 0 and stays true; text that fails to parse
     * stays true; {"errors":[{"code":1}]} returns true at the early return; {"errors":[{}]} gives
     * false. An object without an errors key leaves errors null, so optJSONObject throws
     * NullPointerException, which the inner catch logs before the result turns false.
     */
    public static final boolean hasJsonErrors(OtConsentPreferenceHelper helper, String json) {
        boolean hasErrors = true;
        if (json != null && json.length() != 0) {
            try {
                JSONObject object = new JSONObject(json);
                JSONArray errors = object.optJSONArray("errors");
                if (object.length() != 0) {
                    try {
                        JSONObject firstError = errors.optJSONObject(0);
                        if ((firstError != null ? firstError.length() : 0) > 0) {
                            return hasErrors;
                        }
                    } catch (Exception e) {
                        OTLogger.g("CoroutineUtil", "Error parsing json data: " + e.getMessage());
                    }
                    hasErrors = false;
                }
            } catch (Exception e) {
                com.appsflyer.internal.h.o("Error parsing json data: ", e.getMessage(), "CoroutineUtil");
            }
        }
        return hasErrors;
    }

    /**
     * Returns the stored authenticated consent only when the configuration key reads "2"; for "0",
     * "1", a missing key (read as "0") or any other value it returns null. The first selection
     * decides which preferences hold the configuration; the second block opens the active
     * profile's file through h.m and does not change the value read.
     */
    public com.lansano.otpublishers.headless.Internal.authenticatedconsent.a fetchAuthenticatedConsent() {
        Boolean fallback = Boolean.FALSE;
        String fileName = "com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER");
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, 0);
        boolean multiProfile = SdkFlags.multiProfileEnabled;
        // Starts at 1 and is cleared only when neither profile branch matches, which is what later
        // sends the configuration read to the plain file.
        int hasProfile = 1;
        SharedPreferences cmpProfilePreferences;
        SharedPreferences userProfilePreferences;
        if (multiProfile && com.appsflyer.internal.h.n(fallback,
                (multiProfile ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
            cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences, activeProfileId,
                    0);
            userProfilePreferences = null;
        } else if (com.appsflyer.internal.h.n(fallback,
                (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            userProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences, activeProfileId,
                    1);
            cmpProfilePreferences = null;
        } else {
            cmpProfilePreferences = null;
            userProfilePreferences = null;
            hasProfile = 0;
        }
        SharedPreferences cmpSharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                .concat(".OT_CMP_DEFAULT_USER"), 0);
        boolean multiProfileCmp = SdkFlags.multiProfileEnabled;
        if (multiProfileCmp && com.appsflyer.internal.h.n(fallback,
                (multiProfileCmp ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            StringBuilder builder = com.appsflyer.internal.h.e(3, "activeprofileId = ", activeProfileId, "OTCMP",
                    "com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
            com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
            String profileFileId = profileManager.o(activeProfileId);
            com.appsflyer.internal.h.m(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0, cmpSharedPreferences);
        } else if (com.appsflyer.internal.h.n(fallback,
                (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
            com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
            String profileFileId = profileManager.o(activeProfileId);
            com.appsflyer.internal.h.m(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0, cmpSharedPreferences);
        }
        if (SdkFlags.multiProfileEnabled && hasProfile != 0) {
            sharedPreferences = cmpProfilePreferences;
        } else if (hasProfile != 0) {
            sharedPreferences = userProfilePreferences;
        }
        String configuration = sharedPreferences.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0");
        ValueLogger.log("getOTSDKAuthenticatedConsentConfiguration = ", 3, configuration, "authenticatedConsentFlow");
        if (configuration != null && "2".equalsIgnoreCase(configuration)) {
            // The snapshot comes from a fresh two-argument store over .OT_CMP_DEFAULT_USER, not
            // from the profile view chosen above.
            return readAuthenticatedConsent(new PreferencesStore(context, ".OT_CMP_DEFAULT_USER"));
        }
        return null;
    }

    /**
     * Returns the caller's consent unchanged unless it is null and the configuration reads "1". In
     * that case it looks up OT_PREVIOUS_PROFILE_ID_FOR_CONSENT_SYNC in the active-profile view
     * over the CMP default file and reads a snapshot from a store built from that id, returning it
     * or null. handleAuthenticatedConsentFlow calls this before resetting the configuration to
     * "0", which is what lets the "1" case be seen here.
     */
    public com.lansano.otpublishers.headless.Internal.authenticatedconsent.a resolveAuthenticatedConsent(com.lansano.otpublishers.headless.Internal.authenticatedconsent.a consent) {
        Boolean fallback = Boolean.FALSE;
        String fileName = "com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER");
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, 0);
        boolean multiProfile = SdkFlags.multiProfileEnabled;
        int hasProfile;
        SharedPreferences cmpProfilePreferences;
        SharedPreferences userProfilePreferences;
        if (multiProfile && com.appsflyer.internal.h.n(fallback,
                (multiProfile ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
            cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences, activeProfileId,
                    0);
            hasProfile = 1;
            userProfilePreferences = null;
        } else if (com.appsflyer.internal.h.n(fallback,
                (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            userProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences, activeProfileId,
                    1);
            hasProfile = 1;
            cmpProfilePreferences = null;
        } else {
            hasProfile = 0;
            cmpProfilePreferences = null;
            userProfilePreferences = null;
        }
        SharedPreferences cmpSharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                .concat(".OT_CMP_DEFAULT_USER"), 0);
        boolean multiProfileCmp = SdkFlags.multiProfileEnabled;
        if (multiProfileCmp && com.appsflyer.internal.h.n(fallback,
                (multiProfileCmp ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            StringBuilder builder = com.appsflyer.internal.h.e(3, "activeprofileId = ", activeProfileId, "OTCMP",
                    "com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
            com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
            String profileFileId = profileManager.o(activeProfileId);
            com.appsflyer.internal.h.m(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0, cmpSharedPreferences);
        } else if (com.appsflyer.internal.h.n(fallback,
                (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
            com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
            String profileFileId = profileManager.o(activeProfileId);
            com.appsflyer.internal.h.m(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0, cmpSharedPreferences);
        }
        if (SdkFlags.multiProfileEnabled && hasProfile != 0) {
            sharedPreferences = cmpProfilePreferences;
        } else if (hasProfile != 0) {
            sharedPreferences = userProfilePreferences;
        }
        String configuration = sharedPreferences.getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0");
        ValueLogger.log("getOTSDKAuthenticatedConsentConfiguration = ", 3, configuration, "authenticatedConsentFlow");
        // equalsIgnoreCase on the literal returns false for a null configuration. With a null
        // consent and configuration "2", the method skips this branch and returns null.
        if (consent == null && "1".equalsIgnoreCase(configuration)) {
            OTLogger.c("authenticatedConsentFlow", 3,
                    "GENERIC_USER_PROFILE_UPDATE detected, fetching previous profile consent data");
            int hasActiveProfile = 0;
            // The previous-profile id lives in the CMP default file and its profile view, not in
            // the undotted file that supplied the configuration above.
            SharedPreferences cmpDefaultPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    0);
            boolean multiProfileActive = SdkFlags.multiProfileEnabled;
            SharedPreferences cmpActivePreferences;
            SharedPreferences userActivePreferences;
            selectPreferences: {
                if (multiProfileActive) {
                    if (com.appsflyer.internal.h.n(fallback,
                            (multiProfileActive ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                            "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId = cmpDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
                        cmpActivePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                cmpDefaultPreferences, activeProfileId, 0);
                        userActivePreferences = null;
                        hasActiveProfile = 1;
                        break selectPreferences;
                    }
                    hasActiveProfile = 0;
                }
                if (com.appsflyer.internal.h.n(fallback,
                        (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = cmpDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    userActivePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                            cmpDefaultPreferences, activeProfileId, 1);
                    hasActiveProfile = 1;
                    cmpActivePreferences = null;
                } else {
                    cmpActivePreferences = null;
                    userActivePreferences = null;
                }
            }
            if (SdkFlags.multiProfileEnabled && hasActiveProfile != 0) {
                cmpDefaultPreferences = cmpActivePreferences;
            } else if (hasActiveProfile != 0) {
                cmpDefaultPreferences = userActivePreferences;
            }
            // A null default means an absent key reaches Internal.a.h as null; when that call
            // returns true the method gives up with null.
            String previousProfileId = cmpDefaultPreferences.getString("OT_PREVIOUS_PROFILE_ID_FOR_CONSENT_SYNC", null);
            if (com.lansano.otpublishers.headless.Internal.a.h(previousProfileId)) {
                OTLogger.c("authenticatedConsentFlow", 3, "No previous profile ID stored for consent sync");
                return null;
            }
            OTLogger.c("authenticatedConsentFlow", 3, "Fetching consent data from previous profile: " + previousProfileId);
            // readAuthenticatedConsent runs against a store built from the previous profile id
            // with null as its third argument; its null result, which covers a missing consent
            // string or date, is passed back as is.
            com.lansano.otpublishers.headless.Internal.authenticatedconsent.a previousConsent = readAuthenticatedConsent(new PreferencesStore(context, previousProfileId, null));
            if (previousConsent != null) {
                OTLogger.c("authenticatedConsentFlow", 3,
                        "Retrieved consent data from previous profile - timestamp: " + previousConsent.e);
                return previousConsent;
            }
            ValueLogger.log("No consent data found in previous profile: ", 3, previousProfileId, "authenticatedConsentFlow");
            return previousConsent;
        }
        return consent;
    }

    /**
     * Reads a whole asset as UTF-8 text through an 8192-character buffer. IOException from open
     * propagates before any reader exists; a failure while reading closes the reader through
     * StreamUtils.closeFinally and then rethrows the same throwable; after a successful read the
     * reader, and with it the stream, is closed before the text is returned.
     */
    public String readAssetText(String fileName) throws IOException {
        InputStream stream = context.getAssets().open(fileName);
        Charset charset = Charsets.UTF_8;
        InputStreamReader streamReader = new InputStreamReader(stream, charset);
        BufferedReader reader = new BufferedReader(streamReader, 8192);
        String text;
        try {
            text = StreamUtils.readText(reader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                StreamUtils.closeFinally(reader, e);
            }
        }
        reader.close();
        return text;
    }

    /**
     * Builds OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP for installs that have a profile id list and a
     * file map for which Internal.a.h returns true. Each id maps to itself when a preference file
     * named OTT_USER_ plus the id can be opened; if getSharedPreferences throws
     * IllegalArgumentException, as Android does for a name containing a path separator, the id
     * maps to a random UUID. For example, ids ["a1","x/y"] give a1 mapped to a1 and x/y mapped to
     * a random UUID.
     */
    public void migrateProfileFileNames() throws JSONException {
        String fileName = "com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER");
        Context context = this.context;
        SharedPreferences otSdkDetailsPrefs = context.getSharedPreferences(fileName, 0);
        String profileIdMap = otSdkDetailsPrefs.getString("OT_MULTI_PROFILE_ID_MAP", null);
        String profileFileMapString = otSdkDetailsPrefs.getString("OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP", null);
        if (!com.lansano.otpublishers.headless.Internal.a.h(profileIdMap)
                && com.lansano.otpublishers.headless.Internal.a.h(profileFileMapString)) {
            // The literal names the same file as fileName above, so the id list is re-read from
            // the file already checked; a value that is not a JSON array makes the constructor
            // throw JSONException, which the method declares.
            SharedPreferences sdkDetailsPrefs = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0);
            String profileIdList = sdkDetailsPrefs.getString("OT_MULTI_PROFILE_ID_MAP", null);
            JSONArray profileIdJsonArray = new JSONArray(profileIdList);
            JSONObject profileFileMap = new JSONObject();
            for (int i = 0; i < profileIdJsonArray.length(); i++) {
                String profileId = profileIdJsonArray.getString(i);
                try {
                    // Opening the file is the test; the returned preferences object is not kept.
                    context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OTT_USER_" + profileId, 0);
                } catch (IllegalArgumentException e) {
                    OTLogger.c("OneTrust", 6,
                            com.appsflyer.internal.h.e(6, "Error on file creation, file name = ", profileId, "OneTrust",
                            "Error on file creation, error = ").append(e.getMessage()).toString());
                    // continue skips the identity mapping below, so the random UUID stays as this
                    // id's file id.
                    profileFileMap.put(profileId, UUID.randomUUID().toString());
                    continue;
                }
                profileFileMap.put(profileId, profileId);
            }
            // The whole map is written as one JSON string; an empty id array writes {}.
            sdkDetailsPrefs.edit().putString("OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP", profileFileMap.toString()).apply();
        }
    }

    /**
     * Resumes handling of the last consent-log job, if one was recorded. With no stored worker id,
     * onLoadComplete runs at once on the calling thread; otherwise it is handed to an observer
     * bound to the lifecycle source, or, without one, to observeWorkStatus with a single-thread
     * executor created for this call. A malformed stored id makes UUID.fromString throw
     * IllegalArgumentException to the caller.
     */
    public void retryPendingConsentLog(Context context, LifecycleSource lifecycleSource, Function0 onLoadComplete) {
        PreferencesStore store = new PreferencesStore(context, ".OT_CMP_DEFAULT_USER");
        // This is the key forceConsentLogging clears after a successful send, which is what makes
        // a later call here finish immediately.
        String workerId = store.getPreferences().getString("OT_CMP_SDK_LAST_WORKER_ID", null);
        if (workerId != null) {
            UUID uuid = UUID.fromString(workerId);
            if (lifecycleSource != null) {
                WorkInfoLiveData workInfoLiveData = WorkRuntime.getInstance(context).getWorkInfoLiveData(uuid);
                // The observer is given the LiveData it observes along with onLoadComplete, this
                // helper, the context, the worker id and the store.
                workInfoLiveData.observe(lifecycleSource, new com.lansano.otpublishers.headless.cmp.api.a(workInfoLiveData, onLoadComplete, this,
                        context, workerId, store));
                return;
            }
            ExecutorService executor = Executors.newSingleThreadExecutor();
            observeWorkStatus(WorkRuntime.getInstance(context), uuid, executor, onLoadComplete, this, context, workerId, store);
            return;
        }
        onLoadComplete.invoke();
    }

    /**
     * Moves pre-profile consent data into the active profile's file during an upgrade. It stops
     * early when Internal.a.h returns true for the domain data from StorageHelper mode 11, or when
     * the given file has neither OTT_LAST_GIVEN_CONSENT nor OTT_DATA_SUBJECT_IDENTIFIER. When
     * called from handleSdkUpgrade, SdkFlags.multiProfileEnabled is false, so every
     * PreferencesStore here is built over OTT_DEFAULT_USER and the mode-0 branches are not taken.
     */
    public void createProfileOnUpgrade(SharedPreferences sdkSharedPref) {
        Context context;
        if (com.lansano.otpublishers.headless.Internal.a.h(new StorageHelper(context = this.context, 11)
                .getDomainData())) {
            OTLogger.c("OTSDKUpgrade", 5, "Domain data not exist, so no need to create profile.");
            return;
        }
        OTLogger.c("OTSDKUpgrade", 3, "Creating the profile data on SDK upgrade case.");
        // Both keys must be missing to stop: a file with an identifier but no recorded consent
        // still goes on, as does one with consent but no identifier.
        if (!sdkSharedPref.contains("OTT_LAST_GIVEN_CONSENT")) {
            OTLogger.c("OTSDKUpgrade", 5,
                    "OTT_LAST_GIVEN_CONSENT not exist, so user is not interacted. Checking identifier exist to confirm profile sync flow.");
            if (!sdkSharedPref.contains("OTT_DATA_SUBJECT_IDENTIFIER")) {
                OTLogger.c("OTSDKUpgrade", 5,
                        "OTT_DATA_SUBJECT_IDENTIFIER not exist, so user is not interacted and profile not synced so not creating the profile.");
                return;
            }
        }
        String identifier;
        if (sdkSharedPref.contains("OTT_DATA_SUBJECT_IDENTIFIER")) {
            identifier = sdkSharedPref.getString("OTT_DATA_SUBJECT_IDENTIFIER", null);
        } else {
            identifier = null;
        }
        // Without a usable subject identifier, the stored generic identifier is reused, or a
        // random UUID is created and saved, and the result is written with identifier type 1 into
        // the selected profile view or plain file at the end of this block.
        if (com.lansano.otpublishers.headless.Internal.a.h(identifier)) {
            PreferencesStore store;
            if (SdkFlags.multiProfileEnabled) {
                store = new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0);
            } else {
                store = new PreferencesStore(context, "OTT_DEFAULT_USER", 0);
            }
            // The generic identifier is read from the store that follows the flag; only when
            // Internal.a.h also returns true for it is a new UUID made.
            identifier = store.getPreferences().getString("OT_GENERIC_PROFILE_IDENTIFIER", null);
            if (com.lansano.otpublishers.headless.Internal.a.h(identifier)) {
                identifier = UUID.randomUUID().toString();
                // Saving the generated UUID means a repeated upgrade pass reuses it instead of
                // creating another.
                store.getPreferences().edit().putString("OT_GENERIC_PROFILE_IDENTIFIER", identifier).apply();
            }
            OTLogger.c("OneTrust", 4, "Generated random dsid in multiprofile upgrade case and storing that key.");
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                    .concat("OTT_DEFAULT_USER"), 0);
            boolean multiProfile = SdkFlags.multiProfileEnabled;
            SharedPreferences cmpProfilePreferences;
            Boolean fallback;
            SharedPreferences userProfilePreferences;
            int hasProfile;
            // Chooses where the identifier and its type are written at the end of this block, by
            // the same mode-0, mode-1 or plain-file rule used elsewhere; fallback is assigned on
            // both paths because the next block reads it.
            selectPreferences: {
                if (multiProfile) {
                    SharedPreferences storePreferences = (multiProfile ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                            : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences();
                    fallback = Boolean.FALSE;
                    if (com.appsflyer.internal.h.n(fallback, storePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
                        cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context,
                                sharedPreferences, activeProfileId, 0);
                        hasProfile = 1;
                        userProfilePreferences = null;
                        break selectPreferences;
                    }
                }
                SharedPreferences storePreferences = (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                        : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences();
                fallback = Boolean.FALSE;
                if (com.appsflyer.internal.h.n(fallback, storePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    userProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences,
                            activeProfileId, 1);
                    hasProfile = 1;
                    cmpProfilePreferences = null;
                } else {
                    hasProfile = 0;
                    cmpProfilePreferences = null;
                    userProfilePreferences = null;
                }
            }
            SharedPreferences cmpSharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                    .concat(".OT_CMP_DEFAULT_USER"), 0);
            boolean multiProfileCmp = SdkFlags.multiProfileEnabled;
            openProfile: {
                if (multiProfileCmp) {
                    PreferencesStore cmpStore;
                    if (multiProfileCmp) {
                        cmpStore = new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0);
                    } else {
                        cmpStore = new PreferencesStore(context, "OTT_DEFAULT_USER", 0);
                    }
                    if (com.appsflyer.internal.h.n(fallback, cmpStore.getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        StringBuilder builder = com.appsflyer.internal.h.e(3, "activeprofileId = ", activeProfileId, "OTCMP",
                                "com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                        com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                        String profileFileId = profileManager.o(activeProfileId);
                        SharedPreferences profilePreferences = com.appsflyer.internal.h.b(builder, profileFileId == null ? profileManager.n() : profileFileId,
                                context, 0);
                        new com.lansano.otpublishers.headless.Internal.Preferences.b(cmpSharedPreferences, profilePreferences);
                        break openProfile;
                    }
                }
                if (com.appsflyer.internal.h.n(fallback,
                        (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                    com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                    String profileFileId = profileManager.o(activeProfileId);
                    SharedPreferences profilePreferences = com.appsflyer.internal.h.b(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0);
                    new com.lansano.otpublishers.headless.Internal.Preferences.b(cmpSharedPreferences, profilePreferences);
                }
            }
            (SdkFlags.multiProfileEnabled && hasProfile != 0 ? cmpProfilePreferences : hasProfile != 0 ? userProfilePreferences : sharedPreferences).edit()
                    .putString("OTT_DATA_SUBJECT_IDENTIFIER", identifier).apply();
            (SdkFlags.multiProfileEnabled && hasProfile != 0 ? cmpProfilePreferences : hasProfile != 0 ? userProfilePreferences : sharedPreferences).edit()
                    .putInt("OTT_DATA_SUBJECT_IDENTIFIER_TYPE", 1).apply();
        }
        com.lansano.otpublishers.headless.Internal.Helper.d deviceStorage = new com.lansano.otpublishers.headless.Internal.Helper.d(context,
                1);
        PreferencesStore store;
        if (SdkFlags.multiProfileEnabled) {
            store = new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0);
        } else {
            store = new PreferencesStore(context, "OTT_DEFAULT_USER", 0);
        }
        // When deviceStorage.e returns true for the identifier and h.n does not already return
        // true for the store, OT_ENABLE_MULTI_PROFILE is written as the string "true", the text of
        // Boolean.TRUE.
        if (deviceStorage.e(null, identifier, false, false)) {
            SharedPreferences storePreferences = store.getPreferences();
            if (!com.appsflyer.internal.h.n(Boolean.FALSE, storePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                OTLogger.c("multiProfileEnabled", 3, "handleSDKUpgradeIfNeeded flow ,calling enableMultiProfile.");
                OTLogger.c("multiProfileEnabled", 3, "enableMultiProfile called.");
                store.getPreferences().edit().putString("OT_ENABLE_MULTI_PROFILE", Boolean.TRUE.toString()).apply();
            }
        }
        // The copy below needs an active profile id; when Internal.a.h returns true for it, the
        // method ends here and no backup of default preferences is taken either.
        String activeProfileId = (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences()
                .getString("OT_ACTIVE_PROFILE_ID", "");
        if (com.lansano.otpublishers.headless.Internal.a.h(activeProfileId)) {
            return;
        }
        String profileId = activeProfileId.toLowerCase(Locale.US);
        StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
        com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
        String profileFileId = profileManager.o(profileId);
        // The destination is OTT_USER_ plus the file id from profileManager.o, or from
        // profileManager.n when o returns null.
        SharedPreferences.Editor edit = context.getSharedPreferences(builder.append(profileFileId == null ? profileManager.n() : profileFileId).toString(),
                0).edit();
        // Each key is copied only when present and with its own type, so absent keys leave the
        // profile file unchanged and the getter defaults are not what gets written; a stored value
        // of another type than the getter expects throws ClassCastException.
        if (sdkSharedPref.contains("OTT_DATA_SUBJECT_IDENTIFIER")) {
            edit.putString("OTT_DATA_SUBJECT_IDENTIFIER", sdkSharedPref.getString("OTT_DATA_SUBJECT_IDENTIFIER", ""));
        }
        if (sdkSharedPref.contains("OneTrustBannerShownToUser")) {
            edit.putInt("OneTrustBannerShownToUser", sdkSharedPref.getInt("OneTrustBannerShownToUser", -1));
        }
        if (sdkSharedPref.contains("OT_IAB_DEFAULT_AVL")) {
            edit.putString("OT_IAB_DEFAULT_AVL", sdkSharedPref.getString("OT_IAB_DEFAULT_AVL", ""));
        }
        if (sdkSharedPref.contains("FIRST_TIME_CONSENT_LOG")) {
            edit.putBoolean("FIRST_TIME_CONSENT_LOG", sdkSharedPref.getBoolean("FIRST_TIME_CONSENT_LOG", true));
        }
        if (sdkSharedPref.contains("OT_CL_DEFAULT_PAYLOAD")) {
            edit.putString("OT_CL_DEFAULT_PAYLOAD", sdkSharedPref.getString("OT_CL_DEFAULT_PAYLOAD", ""));
        }
        if (sdkSharedPref.contains("OT_CL_DEFAULT_TRANSACTION_VALUES")) {
            edit.putString("OT_CL_DEFAULT_TRANSACTION_VALUES",
                    sdkSharedPref.getString("OT_CL_DEFAULT_TRANSACTION_VALUES", ""));
        }
        if (sdkSharedPref.contains("OTT_USER_CONSENT_LOCATION")) {
            edit.putString("OTT_USER_CONSENT_LOCATION", sdkSharedPref.getString("OTT_USER_CONSENT_LOCATION", ""));
        }
        if (sdkSharedPref.contains("OT_DATA_DOWNLOADED_GEO_LOCATION")) {
            edit.putString("OT_DATA_DOWNLOADED_GEO_LOCATION",
                    sdkSharedPref.getString("OT_DATA_DOWNLOADED_GEO_LOCATION", ""));
        }
        if (sdkSharedPref.contains("OT_CONSENTED_LOCATION")) {
            edit.putString("OT_CONSENTED_LOCATION", sdkSharedPref.getString("OT_CONSENTED_LOCATION", ""));
        }
        if (sdkSharedPref.contains("OTT_CONSENT_STATUS")) {
            edit.putString("OTT_CONSENT_STATUS", sdkSharedPref.getString("OTT_CONSENT_STATUS", ""));
        }
        if (sdkSharedPref.contains("OTT_USER_CONSENT_STATUS")) {
            edit.putInt("OTT_USER_CONSENT_STATUS", sdkSharedPref.getInt("OTT_USER_CONSENT_STATUS", -1));
        }
        if (sdkSharedPref.contains("OTT_LAST_GIVEN_CONSENT")) {
            edit.putString("OTT_LAST_GIVEN_CONSENT", sdkSharedPref.getString("OTT_LAST_GIVEN_CONSENT", "0"));
        }
        if (sdkSharedPref.contains("OTT_LAST_RE_CONSENT_DATE")) {
            edit.putString("OTT_LAST_RE_CONSENT_DATE",
                    sdkSharedPref.getString("OTT_LAST_RE_CONSENT_DATE", String.valueOf(-1)));
        }
        if (sdkSharedPref.contains("OTT_PROFILE_SYNC_PROFILE_STRING")) {
            edit.putString("OTT_PROFILE_SYNC_PROFILE_STRING",
                    sdkSharedPref.getString("OTT_PROFILE_SYNC_PROFILE_STRING", null));
        }
        if (sdkSharedPref.contains("OTT_PROFILE_SYNC_PROFILE_AUTH")) {
            edit.putString("OTT_PROFILE_SYNC_PROFILE_AUTH",
                    sdkSharedPref.getString("OTT_PROFILE_SYNC_PROFILE_AUTH", null));
        }
        if (sdkSharedPref.contains("OTT_PROFILE_TENANT_ID")) {
            edit.putString("OTT_PROFILE_TENANT_ID", sdkSharedPref.getString("OTT_PROFILE_TENANT_ID", null));
        }
        if (sdkSharedPref.contains("OTT_PROFILE_SYNC_GROUP_ID")) {
            edit.putString("OTT_PROFILE_SYNC_GROUP_ID", sdkSharedPref.getString("OTT_PROFILE_SYNC_GROUP_ID", null));
        }
        if (sdkSharedPref.contains("OTT_PROFILE_CONSENT_RECEIPT")) {
            edit.putString("OTT_PROFILE_CONSENT_RECEIPT", sdkSharedPref.getString("OTT_PROFILE_CONSENT_RECEIPT", null));
        }
        if (sdkSharedPref.contains("OTT_PROFILE_ALL_PURPOSES_UPDATED_AFTER_SYNC")) {
            edit.putString("OTT_PROFILE_ALL_PURPOSES_UPDATED_AFTER_SYNC",
                    sdkSharedPref.getString("OTT_PROFILE_ALL_PURPOSES_UPDATED_AFTER_SYNC", "false"));
        }
        if (sdkSharedPref.contains("OT_ProfileSyncETag")) {
            edit.putString("OT_ProfileSyncETag", sdkSharedPref.getString("OT_ProfileSyncETag", null));
        }
        if (sdkSharedPref.contains("OTT_CREATE_CONSENT_PROFILE_STRING")) {
            edit.putString("OTT_CREATE_CONSENT_PROFILE_STRING",
                    sdkSharedPref.getString("OTT_CREATE_CONSENT_PROFILE_STRING", null));
        }
        if (sdkSharedPref.contains("OT_IAB_ACTIVE_VENDORLIST")) {
            edit.putString("OT_IAB_ACTIVE_VENDORLIST", sdkSharedPref.getString("OT_IAB_ACTIVE_VENDORLIST", null));
        }
        if (sdkSharedPref.contains("OT_IAB_TCStr_Created")) {
            edit.putString("OT_IAB_TCStr_Created", sdkSharedPref.getString("OT_IAB_TCStr_Created", ""));
        }
        if (sdkSharedPref.contains("OT_IAB_TCStr_LastUpdated")) {
            edit.putString("OT_IAB_TCStr_LastUpdated", sdkSharedPref.getString("OT_IAB_TCStr_LastUpdated", ""));
        }
        if (sdkSharedPref.contains("OT_IAB_TC_STR_CREATED_IN_MILLISECONDS")) {
            edit.putLong("OT_IAB_TC_STR_CREATED_IN_MILLISECONDS",
                    sdkSharedPref.getLong("OT_IAB_TC_STR_CREATED_IN_MILLISECONDS", -1L));
        }
        if (sdkSharedPref.contains("OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS")) {
            edit.putLong("OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS",
                    sdkSharedPref.getLong("OT_IAB_TC_STR_LAST_UPDATED_IN_MILLISECONDS", -1L));
        }
        if (sdkSharedPref.contains("INTERACTION_TYPE")) {
            edit.putString("INTERACTION_TYPE", sdkSharedPref.getString("INTERACTION_TYPE", ""));
        }
        if (sdkSharedPref.contains("OT_GOOGLE_ACTIVE_VENDOR_LIST")) {
            edit.putString("OT_GOOGLE_ACTIVE_VENDOR_LIST",
                    sdkSharedPref.getString("OT_GOOGLE_ACTIVE_VENDOR_LIST", null));
        }
        if (sdkSharedPref.contains("OT_GENERAL_VENDORS")) {
            edit.putString("OT_GENERAL_VENDORS", sdkSharedPref.getString("OT_GENERAL_VENDORS", ""));
        }
        if (sdkSharedPref.contains("OTT_IAB_CONSENTABLE_PURPOSES")) {
            edit.putString("OTT_IAB_CONSENTABLE_PURPOSES", sdkSharedPref.getString("OTT_IAB_CONSENTABLE_PURPOSES", ""));
        }
        if (sdkSharedPref.contains("OT_INTERNAL_SDK_STATUS_MAP")) {
            edit.putString("OT_INTERNAL_SDK_STATUS_MAP", sdkSharedPref.getString("OT_INTERNAL_SDK_STATUS_MAP", ""));
        }
        if (sdkSharedPref.contains("OTT_DATA_SUBJECT_IDENTIFIER_TYPE")) {
            edit.putInt("OTT_DATA_SUBJECT_IDENTIFIER_TYPE", sdkSharedPref.getInt("OTT_DATA_SUBJECT_IDENTIFIER_TYPE", 1));
        }
        // One apply commits every copied key; apply updates memory at once and writes to disk in
        // the background.
        edit.apply();
        // A second helper over the same context takes the backup: with backup true and
        // clearDefaults false it copies IAB and mapped keys from the app's default
        // SharedPreferences into the same profile file without removing them there. Any exception
        // is logged and swallowed, so the upgrade continues.
        OtConsentPreferenceHelper otConsentPreferenceHelper = new OtConsentPreferenceHelper(context, '\0');
        try {
            otConsentPreferenceHelper.backupDefaultPreferences(profileId, true, false);
            return;
        } catch (Exception e) {
            com.appsflyer.internal.h.i(6, e, "Error on backupDataWithExceptionHandling,Error = ", "OTSDKExceptions");
            return;
        }
    }

    /**
     * Copies each known IAB key present in the source into editor with its stored type and, when
     * editor2 is not null, queues that key's removal there. Neither editor is applied here; the
     * caller must apply them. It ends by handling the StorageHelper-mapped keys through
     * copyMappedKeys with the same editors.
     */
    public void copyIabKeys(SharedPreferences sharedPreferences, SharedPreferences.Editor editor, SharedPreferences.Editor editor2) {
        if (sharedPreferences.contains("IABTCF_CmpSdkID")) {
            // Integer keys use -1 as the getter default, though contains has already ensured a
            // stored value is read.
            editor.putInt("IABTCF_CmpSdkID", sharedPreferences.getInt("IABTCF_CmpSdkID", -1));
            if (editor2 != null) {
                editor2.remove("IABTCF_CmpSdkID");
            }
        }
        if (sharedPreferences.contains("IABTCF_CmpSdkVersion")) {
            editor.putInt("IABTCF_CmpSdkVersion", sharedPreferences.getInt("IABTCF_CmpSdkVersion", -1));
            if (editor2 != null) {
                editor2.remove("IABTCF_CmpSdkVersion");
            }
        }
        if (sharedPreferences.contains("IABTCF_PolicyVersion")) {
            editor.putInt("IABTCF_PolicyVersion", sharedPreferences.getInt("IABTCF_PolicyVersion", -1));
            if (editor2 != null) {
                editor2.remove("IABTCF_PolicyVersion");
            }
        }
        if (sharedPreferences.contains("IABTCF_gdprApplies")) {
            editor.putInt("IABTCF_gdprApplies", sharedPreferences.getInt("IABTCF_gdprApplies", -1));
            if (editor2 != null) {
                editor2.remove("IABTCF_gdprApplies");
            }
        }
        if (sharedPreferences.contains("IABTCF_PurposeOneTreatment")) {
            editor.putInt("IABTCF_PurposeOneTreatment", sharedPreferences.getInt("IABTCF_PurposeOneTreatment", -1));
            if (editor2 != null) {
                editor2.remove("IABTCF_PurposeOneTreatment");
            }
        }
        if (sharedPreferences.contains("IABTCF_PublisherCC")) {
            editor.putString("IABTCF_PublisherCC", sharedPreferences.getString("IABTCF_PublisherCC", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_PublisherCC");
            }
        }
        if (sharedPreferences.contains("IABTCF_PublisherCC")) {
            editor.putString("IABTCF_PublisherCC", sharedPreferences.getString("IABTCF_PublisherCC", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_PublisherCC");
            }
        }
        if (sharedPreferences.contains("IABTCF_TCString")) {
            editor.putString("IABTCF_TCString", sharedPreferences.getString("IABTCF_TCString", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_TCString");
            }
        }
        if (sharedPreferences.contains("IABTCF_VendorConsents")) {
            editor.putString("IABTCF_VendorConsents", sharedPreferences.getString("IABTCF_VendorConsents", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_VendorConsents");
            }
        }
        if (sharedPreferences.contains("IABTCF_VendorLegitimateInterests")) {
            editor.putString("IABTCF_VendorLegitimateInterests", sharedPreferences.getString("IABTCF_VendorLegitimateInterests", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_VendorLegitimateInterests");
            }
        }
        if (sharedPreferences.contains("IABTCF_PurposeConsents")) {
            editor.putString("IABTCF_PurposeConsents", sharedPreferences.getString("IABTCF_PurposeConsents", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_PurposeConsents");
            }
        }
        if (sharedPreferences.contains("IABTCF_PurposeLegitimateInterests")) {
            editor.putString("IABTCF_PurposeLegitimateInterests", sharedPreferences.getString("IABTCF_PurposeLegitimateInterests", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_PurposeLegitimateInterests");
            }
        }
        if (sharedPreferences.contains("IABTCF_SpecialFeaturesOptIns")) {
            editor.putString("IABTCF_SpecialFeaturesOptIns", sharedPreferences.getString("IABTCF_SpecialFeaturesOptIns", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_SpecialFeaturesOptIns");
            }
        }
        if (sharedPreferences.contains("IABTCF_PublisherConsent")) {
            editor.putString("IABTCF_PublisherConsent", sharedPreferences.getString("IABTCF_PublisherConsent", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_PublisherConsent");
            }
        }
        if (sharedPreferences.contains("IABTCF_PublisherLegitimateInterests")) {
            editor.putString("IABTCF_PublisherLegitimateInterests", sharedPreferences.getString("IABTCF_PublisherLegitimateInterests", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_PublisherLegitimateInterests");
            }
        }
        if (sharedPreferences.contains("IABTCF_PublisherCustomPurposesConsents")) {
            editor.putString("IABTCF_PublisherCustomPurposesConsents", sharedPreferences.getString("IABTCF_PublisherCustomPurposesConsents", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_PublisherCustomPurposesConsents");
            }
        }
        if (sharedPreferences.contains("IABTCF_PublisherCustomPurposesLegitimateInterests")) {
            editor.putString("IABTCF_PublisherCustomPurposesLegitimateInterests", sharedPreferences.getString("IABTCF_PublisherCustomPurposesLegitimateInterests", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_PublisherCustomPurposesLegitimateInterests");
            }
        }
        if (sharedPreferences.contains("IABTCF_AddtlConsent")) {
            editor.putString("IABTCF_AddtlConsent", sharedPreferences.getString("IABTCF_AddtlConsent", ""));
            if (editor2 != null) {
                editor2.remove("IABTCF_AddtlConsent");
            }
        }
        // Covers the eleven keys built from IABTCF_PublisherRestrictions and the numbers 1 through
        // 11 inclusive; a restriction key with any other number is not copied.
        for (int i = 1; i <= 11; i++) {
            String key = StringUtils.concat("IABTCF_PublisherRestrictions", String.valueOf(i));
            if (sharedPreferences.contains(key)) {
                editor.putString(key, sharedPreferences.getString(key, ""));
                if (editor2 != null) {
                    editor2.remove(key);
                }
            }
        }
        if (sharedPreferences.contains("IABTCF_UseNonStandardStacks")) {
            editor.putInt("IABTCF_UseNonStandardStacks", sharedPreferences.getInt("IABTCF_UseNonStandardStacks", -1));
            if (editor2 != null) {
                editor2.remove("IABTCF_UseNonStandardStacks");
            }
        }
        if (sharedPreferences.contains("IABTCF_UseNonStandardTexts")) {
            editor.putInt("IABTCF_UseNonStandardTexts", sharedPreferences.getInt("IABTCF_UseNonStandardTexts", -1));
            if (editor2 != null) {
                editor2.remove("IABTCF_UseNonStandardTexts");
            }
        }
        if (sharedPreferences.contains("IABUSPrivacy_String")) {
            editor.putString("IABUSPrivacy_String", sharedPreferences.getString("IABUSPrivacy_String", ""));
            if (editor2 != null) {
                editor2.remove("IABUSPrivacy_String");
            }
        }
        // Mapped keys go to the same two editors, so one apply per editor by the caller commits
        // both groups.
        copyMappedKeys(sharedPreferences, editor, editor2);
    }

    /**
     * Copies IAB and mapped keys from the active profile's file back into the app's default
     * SharedPreferences, removing nothing from the profile file. Nothing happens when restore is
     * false; when it is true, a null id throws NullPointerException at concat before any read.
     */
    public void restoreDefaultPreferences(String tempActiveProfileId, boolean restore) {
        if (restore) {
            OTLogger.c("DefaultSPHelper", 3, "Restore of default shared preference data, profile id = ".concat(tempActiveProfileId));
            Context context = this.context;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            String profileId = tempActiveProfileId.toLowerCase(Locale.US);
            StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
            com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
            String profileFileId = profileManager.o(profileId);
            SharedPreferences preferences = com.appsflyer.internal.h.b(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0);
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
            copyIabKeys(preferences, editor, null);
            copyMappedKeys(preferences, editor, null);
            editor.apply();
        }
    }

    /**
     * Copies IAB and mapped keys from the app's default SharedPreferences into the profile file
     * for the given id; with clearDefaults true it also removes each copied key from the default
     * file. A null id, or one for which Internal.a.h returns true, only logs a failure; with
     * backup false and a usable id nothing is done.
     */
    public void backupDefaultPreferences(String activeProfileId, boolean backup, boolean clearDefaults) {
        if (activeProfileId != null && !com.lansano.otpublishers.headless.Internal.a.h(activeProfileId)) {
            if (backup) {
                OTLogger.c("DefaultSPHelper", 3,
                        "Taking backup of default shared preference data, profile id = ".concat(activeProfileId));
                OTLogger.c("DefaultSPHelper", 3,
                        "Clearing default shared preference keys after the back up completes. Flag = " + clearDefaults);
                Context context = this.context;
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                String profileId = activeProfileId.toLowerCase(Locale.US);
                StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                String profileFileId = profileManager.o(profileId);
                SharedPreferences.Editor edit = context.getSharedPreferences(builder.append(profileFileId == null ? profileManager.n() : profileFileId)
                        .toString(), 0).edit();
                SharedPreferences.Editor editor;
                if (clearDefaults) {
                    editor = defaultSharedPreferences.edit();
                } else {
                    editor = null;
                }
                copyIabKeys(defaultSharedPreferences, edit, editor);
                // The profile copy is applied before the removals, so the backup is in place in
                // memory before the keys leave the default file.
                edit.apply();
                if (editor != null) {
                    editor.apply();
                }
            }
            return;
        }
        OTLogger.c("DefaultSPHelper", 3, "backupData called with empty currentActiveProfileId, back up failed.");
    }

    /**
     * Sends one broadcast per key of the JSON object, with the key as the Intent action and the
     * status in OTT_EVENT_STATUS; a status of 2 is sent as 1, so a value of 2 broadcasts 1 and a
     * value of 0 broadcasts 0. Nothing is sent when SdkFlags.isJsonEmpty returns true. A value
     * that cannot be read as an int stops the loop at that key: earlier broadcasts are already
     * sent, later ones are not, and the error is logged with the whole object.
     */
    public void broadcastConsentChanges(JSONObject consent) {
        Context context = this.context;
        if (!SdkFlags.isJsonEmpty(consent)) {
            try {
                Iterator<String> iterator = consent.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Android's getInt also coerces numeric strings and doubles, so "2" or 2.0
                    // both count as 2 here.
                    int status = consent.getInt(key);
                    if (2 == status) {
                        status = 1;
                    }
                    OTLogger.c("OTConsentChanges", 4, "Sending " + key + " broadcast, value = " + status);
                    Intent intent = new Intent(key);
                    intent.putExtra("OTT_EVENT_STATUS", status);
                    // Limiting the Intent to this app's own package keeps the broadcast from
                    // reaching receivers in other apps.
                    intent.setPackage(context.getApplicationContext().getPackageName());
                    context.sendBroadcast(intent);
                }
            } catch (JSONException e) {
                OTLogger.c("OTConsentChanges", 6,
                        "error in broadcasting SDK status. err = " + e.getMessage() + " changedConsents = "
                        + consent.toString());
                return;
            }
        }
    }

    /**
     * Reports whether a profile sync was started. It records the configuration, resolves the
     * consent to use, asks shouldTriggerSync, and if that returns true calls cmp.api.l.f with
     * SYNC_PROFILE and SdkFlags.syncProfileTarget. The configuration is then reset to "0" whether
     * or not a sync ran; only after a sync under configuration "1" is a stored previous profile id
     * marked for deletion and passed to profile.a g.
     */
    public boolean handleAuthenticatedConsentFlow(com.lansano.otpublishers.headless.Internal.authenticatedconsent.a consent, String currentTimestampStr) {
        Boolean fallback = Boolean.FALSE;
        String fileName = "com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER");
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, 0);
        boolean multiProfile = SdkFlags.multiProfileEnabled;
        SharedPreferences cmpProfilePreferences;
        SharedPreferences userProfilePreferences;
        int hasProfile;
        if (multiProfile && com.appsflyer.internal.h.n(fallback,
                (multiProfile ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
            cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences, activeProfileId,
                    0);
            userProfilePreferences = null;
            hasProfile = 1;
        } else if (!com.appsflyer.internal.h.n(fallback,
                (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            hasProfile = 0;
            cmpProfilePreferences = null;
            userProfilePreferences = null;
        } else {
            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            userProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences, activeProfileId,
                    1);
            cmpProfilePreferences = null;
            hasProfile = 1;
        }
        SharedPreferences cmpSharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                .concat(".OT_CMP_DEFAULT_USER"), 0);
        boolean multiProfileCmp = SdkFlags.multiProfileEnabled;
        openProfile: {
            if (multiProfileCmp) {
                PreferencesStore store;
                if (multiProfileCmp) {
                    store = new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0);
                } else {
                    store = new PreferencesStore(context, "OTT_DEFAULT_USER", 0);
                }
                if (com.appsflyer.internal.h.n(fallback, store.getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    StringBuilder builder = com.appsflyer.internal.h.e(3, "activeprofileId = ", activeProfileId, "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                    com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                    String profileFileId = profileManager.o(activeProfileId);
                    com.appsflyer.internal.h.m(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0, cmpSharedPreferences);
                    break openProfile;
                }
            }
            if (com.appsflyer.internal.h.n(fallback,
                    (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                String profileFileId = profileManager.o(activeProfileId);
                com.appsflyer.internal.h.m(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0, cmpSharedPreferences);
            }
        }
        // The value is captured before resolveAuthenticatedConsent and shouldTriggerSync run,
        // because both read the same key themselves and it is overwritten with "0" right after
        // them; the "1" check near the end relies on this copy.
        String configuration = (SdkFlags.multiProfileEnabled && hasProfile != 0 ? cmpProfilePreferences : hasProfile != 0 ? userProfilePreferences : sharedPreferences)
                .getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0");
        ValueLogger.log("getOTSDKAuthenticatedConsentConfiguration = ", 3, configuration, "authenticatedConsentFlow");
        com.lansano.otpublishers.headless.Internal.authenticatedconsent.a resolvedConsent = resolveAuthenticatedConsent(consent);
        boolean synced;
        // Trace on API 26 or later: configuration "1", a null consent, a previous profile whose
        // snapshot has e of 5000, and a server timestamp parsing to 4000 make shouldTriggerSync
        // return true, so the sync call runs and synced becomes true.
        if (shouldTriggerSync(resolvedConsent, currentTimestampStr)) {
            new com.lansano.otpublishers.headless.cmp.api.l(context).f("SYNC_PROFILE", SdkFlags.syncProfileTarget, resolvedConsent, false, null, null);
            synced = true;
        } else {
            synced = false;
        }
        OTLogger.c("authenticatedConsentFlow", 3, "saveOTSDKAuthenticatedConsentConfiguration = 0");
        if (SdkFlags.multiProfileEnabled && hasProfile != 0) {
            sharedPreferences = cmpProfilePreferences;
        } else if (hasProfile != 0) {
            sharedPreferences = userProfilePreferences;
        }
        // With the same profile selection, the "0" written here makes fetchAuthenticatedConsent
        // return null, resolveAuthenticatedConsent return its argument and shouldTriggerSync
        // return false until the key is written again.
        sharedPreferences.edit().putString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0").apply();
        // Marking the previous profile for deletion runs only when a sync started and the captured
        // configuration was "1", the case in which resolveAuthenticatedConsent may have read that
        // profile's snapshot.
        if (synced && "1".equalsIgnoreCase(configuration)) {
            // The deletion marker goes to the store that follows the flag: .OT_CMP_DEFAULT_USER
            // when multi-profile is on, OTT_DEFAULT_USER otherwise.
            PreferencesStore store = SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0);
            SharedPreferences cmpDefaultPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    0);
            boolean multiProfileActive = SdkFlags.multiProfileEnabled;
            SharedPreferences cmpActivePreferences;
            SharedPreferences userActivePreferences;
            int hasActiveProfile;
            if (multiProfileActive && com.appsflyer.internal.h.n(fallback,
                    (multiProfileActive ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = cmpDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
                cmpActivePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, cmpDefaultPreferences,
                        activeProfileId, 0);
                userActivePreferences = null;
                hasActiveProfile = 1;
            } else if (com.appsflyer.internal.h.n(fallback,
                    (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = cmpDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                userActivePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, cmpDefaultPreferences,
                        activeProfileId, 1);
                hasActiveProfile = 1;
                cmpActivePreferences = null;
            } else {
                hasActiveProfile = 0;
                cmpActivePreferences = null;
                userActivePreferences = null;
            }
            // The previous-id key is read from the active-profile view over the CMP default file,
            // the same place resolveAuthenticatedConsent reads it.
            String previousProfileId = (SdkFlags.multiProfileEnabled && hasActiveProfile != 0 ? cmpActivePreferences : hasActiveProfile != 0 ? userActivePreferences : cmpDefaultPreferences)
                    .getString("OT_PREVIOUS_PROFILE_ID_FOR_CONSENT_SYNC", null);
            if (!com.lansano.otpublishers.headless.Internal.a.h(previousProfileId)) {
                if (previousProfileId != null && !com.lansano.otpublishers.headless.Internal.a.h(previousProfileId)) {
                    // OT_MULTI_PROFILE_DELETE_ID is written before h.j runs on the active-profile
                    // preferences with the previous-id key and before profile.a g receives the id;
                    // a JSONException from g is logged and synced is still returned.
                    store.getPreferences().edit().putString("OT_MULTI_PROFILE_DELETE_ID", previousProfileId).apply();
                }
                ValueLogger.log("Marking previous profile for deletion: ", 3, previousProfileId, "authenticatedConsentFlow");
                if (SdkFlags.multiProfileEnabled && hasActiveProfile != 0) {
                    cmpDefaultPreferences = cmpActivePreferences;
                } else if (hasActiveProfile != 0) {
                    cmpDefaultPreferences = userActivePreferences;
                }
                com.appsflyer.internal.h.j(cmpDefaultPreferences, "OT_PREVIOUS_PROFILE_ID_FOR_CONSENT_SYNC");
                try {
                    new com.lansano.otpublishers.headless.Internal.profile.a(context).g(previousProfileId);
                    return synced;
                } catch (JSONException e) {
                    ValueLogger.log("Failed to delete previous profile: ", 6, previousProfileId, "authenticatedConsentFlow");
                    return synced;
                }
            }
        }
        return synced;
    }

    /**
     * Decides whether consent is required, returning false in two cases and true otherwise. First,
     * when profile sync is requested with a value that parses as true and an auth value for which
     * Internal.a.h returns false, and the selected preferences hold
     * OTT_CREATE_CONSENT_PROFILE_STRING parsing as true with an identifier type other than 1.
     * Second, when the stored integration data sets IdentifiedReceiptsAllowed and spConsentable
     * holds that string as true with a type other than 1.
     */
    public boolean isConsentRequired(OTSdkParams sdkParams, SharedPreferences spConsentable) {
        Boolean fallback = Boolean.FALSE;
        OTProfileSyncParams otProfileSyncParams = sdkParams.getOtProfileSyncParams();
        Context context = this.context;
        // Boolean.parseBoolean accepts only "true", ignoring case, so a sync flag of "yes" or "1"
        // skips this early check.
        if (otProfileSyncParams != null
                && !com.lansano.otpublishers.headless.Internal.a.h(otProfileSyncParams.getSyncProfile())
                && Boolean.parseBoolean(otProfileSyncParams.getSyncProfile())
                && !com.lansano.otpublishers.headless.Internal.a.h(otProfileSyncParams.getSyncProfileAuth())) {
            // The early check re-selects preferences from the undotted default file and reads the
            // create-profile string from whichever one is chosen.
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0);
            boolean multiProfile = SdkFlags.multiProfileEnabled;
            SharedPreferences cmpProfilePreferences;
            SharedPreferences userProfilePreferences;
            int hasProfile;
            if (multiProfile && com.appsflyer.internal.h.n(fallback,
                    (multiProfile ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
                cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences,
                        activeProfileId, 0);
                userProfilePreferences = null;
                hasProfile = 1;
            } else if (!com.appsflyer.internal.h.n(fallback,
                    (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE")) {
                cmpProfilePreferences = null;
                userProfilePreferences = null;
                hasProfile = 0;
            } else {
                String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                userProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences,
                        activeProfileId, 1);
                cmpProfilePreferences = null;
                hasProfile = 1;
            }
            if (SdkFlags.multiProfileEnabled && hasProfile != 0) {
                sharedPreferences = cmpProfilePreferences;
            } else if (hasProfile != 0) {
                sharedPreferences = userProfilePreferences;
            }
            String createProfileString = sharedPreferences.getString("OTT_CREATE_CONSENT_PROFILE_STRING", null);
            boolean parseBoolean;
            if (!com.lansano.otpublishers.headless.Internal.a.h(createProfileString)) {
                parseBoolean = Boolean.parseBoolean(createProfileString);
                // The identifier type defaults to 1 when absent, and type 1 cancels the early
                // return: "true" with type 2 returns false here, while "true" with type 1 or a
                // missing type goes on to the integration check.
                int identifierType = sharedPreferences.getInt("OTT_DATA_SUBJECT_IDENTIFIER_TYPE", 1);
                if (parseBoolean && identifierType == 1) {
                    parseBoolean = false;
                }
            } else {
                parseBoolean = false;
            }
            if (parseBoolean) {
                return false;
            }
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                0);
        boolean multiProfile = SdkFlags.multiProfileEnabled;
        SharedPreferences cmpProfilePreferences;
        SharedPreferences userProfilePreferences;
        int hasProfile;
        if (multiProfile && com.appsflyer.internal.h.n(fallback,
                (multiProfile ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
            cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences, activeProfileId,
                    0);
            userProfilePreferences = null;
            hasProfile = 1;
        } else if (!com.appsflyer.internal.h.n(fallback,
                (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                "OT_ENABLE_MULTI_PROFILE")) {
            cmpProfilePreferences = null;
            userProfilePreferences = null;
            hasProfile = 0;
        } else {
            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            userProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences, activeProfileId,
                    1);
            cmpProfilePreferences = null;
            hasProfile = 1;
        }
        SharedPreferences cmpSharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                0);
        boolean multiProfileCmp = SdkFlags.multiProfileEnabled;
        openProfile: {
            if (multiProfileCmp) {
                PreferencesStore store;
                if (multiProfileCmp) {
                    store = new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0);
                } else {
                    store = new PreferencesStore(context, "OTT_DEFAULT_USER", 0);
                }
                if (com.appsflyer.internal.h.n(fallback, store.getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    StringBuilder builder = com.appsflyer.internal.h.e(3, "activeprofileId = ", activeProfileId, "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                    com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                    String profileFileId = profileManager.o(activeProfileId);
                    com.appsflyer.internal.h.m(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0, cmpSharedPreferences);
                    break openProfile;
                }
            }
            if (com.appsflyer.internal.h.n(fallback,
                    (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                String profileFileId = profileManager.o(activeProfileId);
                com.appsflyer.internal.h.m(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0, cmpSharedPreferences);
            }
        }
        // Absent or unparseable integration data leaves integrationJson null; optBoolean is
        // reached only when SdkFlags.isJsonEmpty returns false, and a missing
        // IdentifiedReceiptsAllowed reads as false, which gives true.
        String integrationData = (SdkFlags.multiProfileEnabled && hasProfile != 0 ? cmpProfilePreferences : hasProfile != 0 ? userProfilePreferences : sharedPreferences)
                .getString("OT_CONSENT_INTEGRATION_DATA", "");
        JSONObject integrationJson;
        try {
            if (!com.lansano.otpublishers.headless.Internal.a.h(integrationData)) {
                integrationJson = new JSONObject(integrationData);
            } else {
                integrationJson = null;
            }
        } catch (JSONException e) {
            com.appsflyer.internal.h.l("error while returning consent integration data, err: ", e, 6, "OneTrust");
            integrationJson = null;
        }
        boolean consentRequired;
        if (!SdkFlags.isJsonEmpty(integrationJson) ? integrationJson.optBoolean("IdentifiedReceiptsAllowed") : false) {
            SharedPreferences defaultUserPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    0);
            boolean multiProfileDefault = SdkFlags.multiProfileEnabled;
            boolean createProfile;
            // Each branch of this block leaves createProfile false, so only spConsentable below
            // can make it true.
            openDefaultProfile: {
                if (multiProfileDefault) {
                    SharedPreferences storePreferences = (multiProfileDefault ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                            : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences();
                    if (com.appsflyer.internal.h.n(Boolean.FALSE, storePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        StringBuilder builder = com.appsflyer.internal.h.e(3, "activeprofileId = ", activeProfileId, "OTCMP",
                                "com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                        com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                        String profileFileId = profileManager.o(activeProfileId);
                        String resolvedFileId = profileFileId == null ? profileManager.n() : profileFileId;
                        createProfile = false;
                        com.appsflyer.internal.h.m(builder, resolvedFileId, context, 0, defaultUserPreferences);
                        break openDefaultProfile;
                    }
                }
                SharedPreferences storePreferences = (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                        : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences();
                if (com.appsflyer.internal.h.n(Boolean.FALSE, storePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                    com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                    String profileFileId = profileManager.o(activeProfileId);
                    String resolvedFileId = profileFileId == null ? profileManager.n() : profileFileId;
                    createProfile = false;
                    com.appsflyer.internal.h.m(builder, resolvedFileId, context, 0, defaultUserPreferences);
                } else {
                    createProfile = false;
                }
            }
            // This time the create-profile string and identifier type come from the caller's
            // spConsentable, not from the profile selection.
            String createProfileString = spConsentable.getString("OTT_CREATE_CONSENT_PROFILE_STRING", null);
            if (!com.lansano.otpublishers.headless.Internal.a.h(createProfileString)) {
                boolean parseBoolean = Boolean.parseBoolean(createProfileString);
                int identifierType = spConsentable.getInt("OTT_DATA_SUBJECT_IDENTIFIER_TYPE", 1);
                // createProfile takes the parsed value unless that value is true with type 1:
                // "true" with type 2 sets it true and the method returns false; "false" sets it
                // false; "true" with type 1 leaves it false, so consent is required.
                if (!parseBoolean || identifierType != 1) {
                    createProfile = parseBoolean;
                }
            }
            consentRequired = !createProfile;
        } else {
            consentRequired = true;
        }
        return consentRequired;
    }

    /**
     * Runs version-gated migrations when the stored OT_SDK_VERSION_CODE is missing or below the
     * code parsed from string resource 2132018310, then tries migrateProfileFileNames whether or
     * not the gates ran. A stored code of 0, as for a missing key, runs all four gates; a stored
     * 202402100 runs only the last one. If a step throws, the flag is restored when needed, the
     * error is logged and the version code is not written, so the next call repeats the gates
     * still below.
     */
    public void handleSdkUpgrade() {
        Context context = this.context;
        int restoreFlag = 0;
        SharedPreferences sharedSDKPref = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                0);
        if (!sharedSDKPref.contains("OT_SDK_VERSION_CODE")
                || Long.parseLong(context.getString(2132018310)) > sharedSDKPref.getLong("OT_SDK_VERSION_CODE", 0L)) {
            int flagCleared = 0;
            try {
                flagCleared = restoreFlag;
                // The flag is switched off during the migration and switched back on afterwards.
                if (SdkFlags.multiProfileEnabled) {
                    SdkFlags.multiProfileEnabled = false;
                    // flagCleared records whether this call turned the flag off, so the flag is
                    // turned back on only in that case, here or in the catch.
                    flagCleared = 1;
                } else {
                    flagCleared = 0;
                }
                SharedPreferences sdkPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                        0);
                long currentVersionCode = Long.parseLong(context.getString(2132018310));
                long storedVersionCode = sdkPreferences.getLong("OT_SDK_VERSION_CODE", 0L);
                // For stored codes below 63500, a type-1 identifier is also saved as
                // OT_GENERIC_PROFILE_IDENTIFIER in the OTT_DEFAULT_USER store, since the flag is
                // off here, unless the default file already has that key; createProfileOnUpgrade
                // then runs on the default file.
                if (storedVersionCode < 63500L) {
                    if (1 == sdkPreferences.getInt("OTT_DATA_SUBJECT_IDENTIFIER_TYPE", 1)) {
                        String identifier = sdkPreferences.getString("OTT_DATA_SUBJECT_IDENTIFIER", null);
                        if (!com.lansano.otpublishers.headless.Internal.a.h(identifier)
                                && !sdkPreferences.contains("OT_GENERIC_PROFILE_IDENTIFIER")) {
                            (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences()
                                    .edit().putString("OT_GENERIC_PROFILE_IDENTIFIER", identifier).apply();
                        }
                    }
                    createProfileOnUpgrade(sdkPreferences);
                }
                // This gate needs both an old stored code and StorageHelper mode 11 reporting
                // needsKeyMigration; the version alone does not run migrateNonStandardKeys.
                if (storedVersionCode < 202310100L && new StorageHelper(context, 11).needsKeyMigration()) {
                    migrateNonStandardKeys();
                }
                if (storedVersionCode < 202402100L) {
                    migrateGppData(sdkPreferences);
                }
                // The flag is restored here, before runLegacyUpgrade, so that step sees the
                // caller's original value. flagCleared is then set to 0, so if runLegacyUpgrade or
                // the version write throws, the catch leaves the already restored flag alone.
                if (flagCleared != 0) {
                    SdkFlags.multiProfileEnabled = true;
                } else {
                    restoreFlag = flagCleared;
                }
                flagCleared = restoreFlag;
                if (storedVersionCode < 202507100L) {
                    SdkFlags.runLegacyUpgrade(context);
                }
                OTLogger.c("OTSDKUpgrade", 3, "Setting SDK version code = " + currentVersionCode);
                // Written last, so a failure in any earlier gate leaves the old code in place.
                sdkPreferences.edit().putLong("OT_SDK_VERSION_CODE", currentVersionCode).apply();
            } catch (Exception e) {
                if (flagCleared != 0) {
                    SdkFlags.multiProfileEnabled = true;
                }
                com.appsflyer.internal.h.i(6, e, "Error on handleSDKUpgradeIfNeeded,Error = ", "OTSDKExceptions");
            }
        }
        // Runs on each call, upgraded or not; migrateProfileFileNames skips its work once a usable
        // file map exists, and a JSONException from it is only logged.
        try {
            migrateProfileFileNames();
        } catch (JSONException e) {
            OTLogger.c("OneTrust", 6, "Error on handling upgrade case for multiprofile file name change.");
        }
    }

    /**
     * Copies the two GPP keys from the given default file into the active profile's file, each
     * only when the source has it and the destination does not, so existing profile values are
     * never overwritten. With no active profile id, meaning Internal.a.h returns true for it,
     * nothing happens.
     */
    public void migrateGppData(SharedPreferences sdkSharedPref) {
        boolean multiProfile = SdkFlags.multiProfileEnabled;
        Context context = this.context;
        String activeProfileId = (multiProfile ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences()
                .getString("OT_ACTIVE_PROFILE_ID", "");
        if (!com.lansano.otpublishers.headless.Internal.a.h(activeProfileId)) {
            String profileId = activeProfileId.toLowerCase(Locale.US);
            StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
            com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
            String profileFileId = profileManager.o(profileId);
            SharedPreferences preferences = com.appsflyer.internal.h.b(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0);
            // One editor gathers both possible copies so they are committed together.
            SharedPreferences.Editor edit = preferences.edit();
            boolean contains = sdkSharedPref.contains("OT_GPP_DATA_BACKUP");
            // changed ends as 1 when OT_GPP_IS_ENABLED is copied and otherwise equals
            // backupCopied: copying only the backup gives 1, copying nothing gives 0 and skips
            // apply.
            int changed = 1;
            int backupCopied;
            if (contains && !preferences.contains("OT_GPP_DATA_BACKUP")) {
                edit.putString("OT_GPP_DATA_BACKUP", sdkSharedPref.getString("OT_GPP_DATA_BACKUP", ""));
                backupCopied = 1;
            } else {
                backupCopied = 0;
            }
            if (sdkSharedPref.contains("OT_GPP_IS_ENABLED") && !preferences.contains("OT_GPP_IS_ENABLED")) {
                edit.putBoolean("OT_GPP_IS_ENABLED", sdkSharedPref.getBoolean("OT_GPP_IS_ENABLED", false));
            } else {
                changed = backupCopied;
            }
            if (changed != 0) {
                edit.apply();
            }
        }
    }

    /**
     * Copies the keys listed in the keyTypes map of StorageHelper mode 14: type 10 entries as
     * ints, type 30 entries as strings, each only when present in the source, queueing removal in
     * editor2 when that is not null. Keys for which Internal.a.h returns true, and entries with
     * any other type or a null type, are skipped. Like copyIabKeys, it leaves applying to the
     * caller.
     */
    public void copyMappedKeys(SharedPreferences sharedPreferences, SharedPreferences.Editor editor, SharedPreferences.Editor editor2) {
        HashMap keyTypes = (HashMap) new StorageHelper(context, 14).keyTypes;
        if (!keyTypes.keySet().isEmpty()) {
            for (String key : (Set<String>) keyTypes.keySet()) {
                if (!com.lansano.otpublishers.headless.Internal.a.h(key)) {
                    Integer type = (Integer) keyTypes.get(key);
                    // Type 10 entries are read with -1 as the default, and continue keeps them out
                    // of the string branch below.
                    if (Objects.equals(type, Integer.valueOf(10))) {
                        if (sharedPreferences.contains(key)) {
                            editor.putInt(key, sharedPreferences.getInt(key, -1));
                            if (editor2 != null) {
                                editor2.remove(key);
                            }
                        }
                        continue;
                    }
                    if (Objects.equals(type, Integer.valueOf(30)) && sharedPreferences.contains(key)) {
                        editor.putString(key, sharedPreferences.getString(key, ""));
                        if (editor2 != null) {
                            editor2.remove(key);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends one broadcast per key like broadcastConsentChanges, but passes each status through
     * unchanged, so a 2 stays 2, and has no emptiness check. Any exception, including one from
     * getInt on a value that cannot be read as an int, stops the loop at that key and is logged;
     * broadcasts already sent stay sent.
     */
    public void sendConsentBroadcasts(JSONObject groupsConsent) {
        Context context = this.context;
        try {
            Iterator<String> iterator = groupsConsent.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                int status = groupsConsent.getInt(key);
                OTLogger.c("OTConsentChanges", 4, "Sending " + key + " broadcast, value = " + status);
                Intent intent = new Intent(key);
                intent.putExtra("OTT_EVENT_STATUS", status);
                intent.setPackage(context.getApplicationContext().getPackageName());
                context.sendBroadcast(intent);
            }
            return;
        } catch (Exception e) {
            OTLogger.c("Error : ", 6, "Send Broadcasts Failed " + e);
            return;
        }
    }

    /**
     * Returns true only when the stored configuration is "1" or "2", consent is not null, and
     * consent.e is strictly greater than the server timestamp. That timestamp is the
     * epoch-millisecond value of currentTimestampStr, or 0 on API levels below 26 or when
     * Internal.a.h returns true for the string. Examples: e of 5000 against 4000 gives true, equal
     * values give false, and below API 26 any positive e gives true.
     */
    public boolean shouldTriggerSync(com.lansano.otpublishers.headless.Internal.authenticatedconsent.a consent, String currentTimestampStr) {
        String fileName = "com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER");
        Context context = this.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, 0);
        boolean multiProfile = SdkFlags.multiProfileEnabled;
        Boolean fallback;
        SharedPreferences cmpProfilePreferences;
        int hasProfile;
        SharedPreferences userProfilePreferences;
        // Same three-way selection as elsewhere; fallback is assigned on both paths because the
        // block after it reads fallback.
        selectPreferences: {
            if (multiProfile) {
                SharedPreferences storePreferences = (multiProfile ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                        : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences();
                fallback = Boolean.FALSE;
                if (com.appsflyer.internal.h.n(fallback, storePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    OTLogger.c("OTCMP", 3, "activeprofileId = " + activeProfileId);
                    cmpProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences,
                            activeProfileId, 0);
                    hasProfile = 1;
                    userProfilePreferences = null;
                    break selectPreferences;
                }
            }
            SharedPreferences storePreferences = (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                    : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences();
            fallback = Boolean.FALSE;
            if (com.appsflyer.internal.h.n(fallback, storePreferences, "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                userProfilePreferences = new com.lansano.otpublishers.headless.Internal.Preferences.a(context, sharedPreferences,
                        activeProfileId, 1);
                hasProfile = 1;
                cmpProfilePreferences = null;
            } else {
                hasProfile = 0;
                cmpProfilePreferences = null;
                userProfilePreferences = null;
            }
        }
        SharedPreferences cmpSharedPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preference"
                .concat(".OT_CMP_DEFAULT_USER"), 0);
        boolean multiProfileCmp = SdkFlags.multiProfileEnabled;
        openProfile: {
            if (multiProfileCmp) {
                PreferencesStore store;
                if (multiProfileCmp) {
                    store = new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0);
                } else {
                    store = new PreferencesStore(context, "OTT_DEFAULT_USER", 0);
                }
                if (com.appsflyer.internal.h.n(fallback, store.getPreferences(), "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    StringBuilder builder = com.appsflyer.internal.h.e(3, "activeprofileId = ", activeProfileId, "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER.");
                    com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                    String profileFileId = profileManager.o(activeProfileId);
                    SharedPreferences profilePreferences = com.appsflyer.internal.h.b(builder, profileFileId == null ? profileManager.n() : profileFileId, context,
                            0);
                    new com.lansano.otpublishers.headless.Internal.Preferences.b(cmpSharedPreferences, profilePreferences);
                    break openProfile;
                }
            }
            if (com.appsflyer.internal.h.n(fallback,
                    (SdkFlags.multiProfileEnabled ? new PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0) : new PreferencesStore(context, "OTT_DEFAULT_USER", 0)).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE")) {
                String activeProfileId = cmpSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                StringBuilder builder = new StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_");
                com.lansano.otpublishers.headless.Internal.profile.a profileManager = new com.lansano.otpublishers.headless.Internal.profile.a(context);
                String profileFileId = profileManager.o(activeProfileId);
                SharedPreferences profilePreferences = com.appsflyer.internal.h.b(builder, profileFileId == null ? profileManager.n() : profileFileId, context, 0);
                new com.lansano.otpublishers.headless.Internal.Preferences.b(cmpSharedPreferences, profilePreferences);
            }
        }
        String configuration = (SdkFlags.multiProfileEnabled && hasProfile != 0 ? cmpProfilePreferences : hasProfile != 0 ? userProfilePreferences : sharedPreferences)
                .getString("OT_SDK_AUTHENTICATED_CONSENT_CONFIGURATION", "0");
        ValueLogger.log("getOTSDKAuthenticatedConsentConfiguration = ", 3, configuration, "authenticatedConsentFlow");
        // A configuration such as "3" passes the "0" check but fails the "1" and "2" check, so it
        // also returns false.
        if (configuration != null && !"0".equalsIgnoreCase(configuration) && consent != null) {
            // Field e is taken as the previous consent time in epoch milliseconds, the value
            // compared against the server time below.
            long previousTimestamp = consent.e;
            if ("1".equalsIgnoreCase(configuration) || "2".equalsIgnoreCase(configuration)) {
                long currentTimestamp;
                if (Build.VERSION.SDK_INT >= 26 && !com.lansano.otpublishers.headless.Internal.a.h(currentTimestampStr)) {
                    // A malformed timestamp makes Instant.parse throw out of this method, and out
                    // of handleAuthenticatedConsentFlow as well.
                    currentTimestamp = Instant.parse(currentTimestampStr).toEpochMilli();
                } else {
                    currentTimestamp = 0L;
                }
                boolean triggerSync;
                if (previousTimestamp > currentTimestamp) {
                    triggerSync = true;
                } else {
                    triggerSync = false;
                }
                OTLogger.c("authenticatedConsentFlow", 3,
                        StringBuilders.wrapValue(previousTimestamp, "Date comparison - Previous consent timestamp: ",
                        ", Current server consent timestamp: ").append(currentTimestamp).append(", Trigger sync: ")
                        .append(triggerSync).toString());
                if (triggerSync) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Renames the non-standard-stacks flag to its texts name in the app's default
     * SharedPreferences, for the TCF key and for the GPP TCF EU section key, keeping the int
     * value. An existing texts value under the new name is overwritten, and a key that is absent
     * is left alone.
     */
    public void migrateNonStandardKeys() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        if (defaultSharedPreferences.contains("IABTCF_UseNonStandardStacks")) {
            OTLogger.c("UpgradeHelper", 3, "Migrating IABTCF_USENONSTANDARDSTACKS - > IABTCF_USENONSTANDARDTEXTS");
            // The default of 0 does not apply because contains has already been checked, so the
            // stored int is what moves.
            int value = defaultSharedPreferences.getInt("IABTCF_UseNonStandardStacks", 0);
            edit.remove("IABTCF_UseNonStandardStacks");
            edit.putInt("IABTCF_UseNonStandardTexts", value);
            edit.apply();
        }
        if (defaultSharedPreferences.contains("IABGPP_TCFEU2_UseNonStandardStacks")) {
            OTLogger.c("UpgradeHelper", 3, "Migrating IAB_GPP_USENONSTANDARDSTACKS - > IAB_GPP_USENONSTANDARDTEXTS");
            int value = defaultSharedPreferences.getInt("IABGPP_TCFEU2_UseNonStandardStacks", 0);
            edit.remove("IABGPP_TCFEU2_UseNonStandardStacks");
            edit.putInt("IABGPP_TCFEU2_UseNonStandardTexts", value);
            edit.apply();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
