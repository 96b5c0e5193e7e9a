/*
 * Keeps consent status for groups, LI entries and SDKs as JSON maps that are read from
 * SharedPreferences and written back to them. The Context constructor loads the maps once.
 * updateConsentStatus and updateSdkConsentStatus stage single toggles in pending maps.
 * applyConsent then merges either one bulk value or the staged toggles into the status maps, saves
 * them and passes the changed keys to a helper. updateGroupConsent instead drives the SDK object
 * group by group. toSnapshot and createPipeline cast the same fields to shape and pipeline types,
 * so each method needs the constructor that filled those fields with matching objects.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// The fields are shared by several unrelated uses; the constructor that ran decides what they hold.
class ConsentStore {
    /**
     * In consent use this is the Context the helpers are built from. createPipeline casts it to
     * Application, and toSnapshot casts it to CornerStyle.
     */
    @JvmField
    var context: Any? = null
    /**
     * This is the SharedPreferences the Context constructor picked as the write target.
     * applyConsent saves through it and skips saving when it is null.
     */
    @JvmField
    var preferences: Any? = null
    /**
     * Holds group id to Boolean toggles staged by updateConsentStatus. applyConsent reads them
     * when isFromLIOnly is true. Entries are never removed here, so a later apply writes them
     * again.
     */
    @JvmField
    var pendingConsent: Any? = null
    /**
     * Holds SDK id to Boolean toggles staged by updateSdkConsentStatus. They are read by the same
     * pending branch of applyConsent.
     */
    @JvmField
    var pendingSdkConsent: Any? = null
    /**
     * Read only by the pending branch of applyConsent, where each Boolean becomes 1 or 0 in
     * liStatusMap.
     */
    @JvmField
    var pendingLiConsent: Any? = null
    /**
     * Maps group id to an Int status and is stored under OT_CMP_CONSENT_STATUS_MAP. Its keys
     * decide which groups updateConsentStatus accepts.
     */
    @JvmField
    var consentStatusMap: Any? = null
    /**
     * Maps LI key to an Int status and is stored under OT_CMP_LI_STATUS_MAP. A stored -1 or a
     * non-integer value counts as no status in applyConsent.
     */
    @JvmField
    var liStatusMap: Any? = null
    /**
     * Maps SDK id to an Int status and is stored under OT_CMP_SDK_IDS. Its keys decide which SDKs
     * updateSdkConsentStatus accepts.
     */
    @JvmField
    var sdkIds: Any? = null
    /**
     * Only membership is checked. It is loaded from preferences and never saved by applyConsent,
     * so groups listed here keep their stored status.
     */
    @JvmField
    var alwaysActiveGroups: Any? = null
    /**
     * Only membership is checked. SDKs listed here are never written by applyConsent, and with a
     * zero value collectChangedStatus skips them.
     */
    @JvmField
    var alwaysActiveSdks: Any? = null
    /**
     * Only membership is checked. SDKs listed here are never written, and collectChangedStatus
     * never reports them for any value.
     */
    @JvmField
    var noToggleSdks: Any? = null
    /**
     * In consent use this is a LazyHolder. A group key is staged or written only when its value's
     * c(key) returns true. createHandler and createPipeline cast this field to Dispatcher.
     */
    @JvmField
    var consentHolder: Any? = null

    /**
     * Kind 2 fills seven fields with other objects and leaves context, preferences,
     * pendingConsent, pendingLiConsent and consentStatusMap null. createPipeline reads all of
     * these with nullable casts. Any other kind fills all twelve fields with corner, size and edge
     * objects whose types line up one to one with the casts in toSnapshot.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> {
                liStatusMap = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h()
                alwaysActiveSdks = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h()
                noToggleSdks = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h()
                pendingSdkConsent = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h()
                sdkIds = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h()
                alwaysActiveGroups = com.moloco.sdk.internal.publisher.nativead.o(4)
                consentHolder = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.j()
            }
            else -> {
                context = DefaultCornerStyle()
                pendingConsent = DefaultCornerStyle()
                pendingLiConsent = DefaultCornerStyle()
                consentStatusMap = DefaultCornerStyle()
                liStatusMap = FixedCornerSize(0.0f)
                alwaysActiveSdks = FixedCornerSize(0.0f)
                noToggleSdks = FixedCornerSize(0.0f)
                pendingSdkConsent = FixedCornerSize(0.0f)
                sdkIds = EdgeStyle(0)
                alwaysActiveGroups = EdgeStyle(0)
                preferences = EdgeStyle(0)
                consentHolder = EdgeStyle(0)
            }
        }
    }

    constructor(context: Context) {
        // Every map starts empty, so the non-null JSONObject casts in the consent methods succeed
        // even when nothing is stored yet.
        pendingConsent = JSONObject()
        pendingLiConsent = JSONObject()
        consentStatusMap = JSONObject()
        liStatusMap = JSONObject()
        alwaysActiveSdks = JSONObject()
        noToggleSdks = JSONObject()
        pendingSdkConsent = JSONObject()
        sdkIds = JSONObject()
        alwaysActiveGroups = JSONObject()
        // The consent methods later cast this to LazyHolder and read value to run the c(key)
        // check.
        consentHolder = LazyFactory.of(ContextFunction(context, 2))
        this.context = context

        // Use the active profile's preference file when multi-profile support is enabled
        val basePreferences: SharedPreferences =
            context.getSharedPreferences("com.lansano.otpublishers.headless.preference." + "OT_CMP_DEFAULT_USER", 0)
        // a_4 picks the naming. It selects which PreferencesStore file is handed to the
        // OT_ENABLE_MULTI_PROFILE check and whether Preferences.a receives mode 0 or mode 1.
        val useCmpPrefix = com.moloco.sdk.internal.publisher.i0.a_4
        val cmpProfilePreferences: SharedPreferences?
        val legacyProfilePreferences: SharedPreferences?
        val multiProfile: Boolean
        // There are three outcomes: CMP naming with the check true, the check false, or legacy
        // naming with the check true. For example, with a_4 false and the check true, the first
        // branch is skipped, the second condition fails, and the else branch uses mode 1.
        if (useCmpPrefix && com.appsflyer.internal.h.n(
                false,
                (if (useCmpPrefix) PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                else PreferencesStore(context, "OTT_DEFAULT_USER", 0)).prefs(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val profileId = basePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.c("OTCMP", 3, "activeprofileId = " + profileId)
            cmpProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                context, basePreferences, profileId, 0
            )
            legacyProfilePreferences = null
            multiProfile = true
        } else if (!com.appsflyer.internal.h.n(
                false,
                (if (com.moloco.sdk.internal.publisher.i0.a_4) PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                else PreferencesStore(context, "OTT_DEFAULT_USER", 0)).prefs(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            multiProfile = false
            cmpProfilePreferences = null
            legacyProfilePreferences = null
        } else {
            val profileId = basePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            legacyProfilePreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                context, basePreferences, profileId, 1
            )
            cmpProfilePreferences = null
            multiProfile = true
        }
        // With multi-profile on, the profile-specific file replaces the default file as the target
        // applyConsent writes to.
        this.preferences = if (com.moloco.sdk.internal.publisher.i0.a_4 && multiProfile) {
            cmpProfilePreferences
        } else if (multiProfile) {
            legacyProfilePreferences
        } else {
            basePreferences
        }

        // The same resolution runs again, independently, to pick the file the stored maps are read
        // from.
        val loadBasePreferences: SharedPreferences =
            context.getSharedPreferences("com.lansano.otpublishers.headless.preference." + "OT_CMP_DEFAULT_USER", 0)
        val useCmpPrefixForLoad = com.moloco.sdk.internal.publisher.i0.a_4
        val cmpLoadPreferences: SharedPreferences?
        var legacyLoadPreferences: SharedPreferences? = null
        var multiProfileForLoad = false
        if (useCmpPrefixForLoad && com.appsflyer.internal.h.n(
                false,
                (if (useCmpPrefixForLoad) PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                else PreferencesStore(context, "OTT_DEFAULT_USER", 0)).prefs(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val profileId = loadBasePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            OTLogger.c("OTCMP", 3, "activeprofileId = " + profileId)
            cmpLoadPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                context, loadBasePreferences, profileId, 0
            )
            multiProfileForLoad = true
        } else if (com.appsflyer.internal.h.n(
                false,
                (if (com.moloco.sdk.internal.publisher.i0.a_4) PreferencesStore(context, ".OT_CMP_DEFAULT_USER", 0)
                else PreferencesStore(context, "OTT_DEFAULT_USER", 0)).prefs(),
                "OT_ENABLE_MULTI_PROFILE"
            )
        ) {
            val profileId = loadBasePreferences.getString("OT_ACTIVE_PROFILE_ID", "")
            legacyLoadPreferences = com.lansano.otpublishers.headless.Internal.Preferences.a(
                context, loadBasePreferences, profileId, 1
            )
            cmpLoadPreferences = null
            multiProfileForLoad = true
        } else {
            cmpLoadPreferences = null
        }
        val sourcePreferences: SharedPreferences? = if (com.moloco.sdk.internal.publisher.i0.a_4 && multiProfileForLoad) {
            cmpLoadPreferences
        } else if (multiProfileForLoad) {
            legacyLoadPreferences
        } else {
            loadBasePreferences
        }
        // A null selection throws NullPointerException here, so construction needs a resolvable
        // preference file.
        val loadedPreferences: SharedPreferences = sourcePreferences!!

        // Each stored map replaces its empty default only when the stored string is non-empty. A
        // malformed string makes JSONObject throw JSONException out of the constructor. Pending
        // maps are never loaded, so staged toggles do not outlive the instance.
        val stringPref: String? = loadedPreferences.getString("OT_CMP_CONSENT_STATUS_MAP", "")
        if (!stringPref.isNullOrEmpty()) {
            consentStatusMap = JSONObject(stringPref)
        }
        val stringPref2: String? = loadedPreferences.getString("OT_CMP_LI_STATUS_MAP", "")
        if (!stringPref2.isNullOrEmpty()) {
            liStatusMap = JSONObject(stringPref2)
        }
        val stringPref3: String? = loadedPreferences.getString("OT_CMP_SDK_IDS", "")
        if (!stringPref3.isNullOrEmpty()) {
            sdkIds = JSONObject(stringPref3)
        }
        val stringPref4: String? = loadedPreferences.getString("OT_CMP_ALWAYS_ACTIVE_GROUPS", "")
        if (!stringPref4.isNullOrEmpty()) {
            alwaysActiveGroups = JSONObject(stringPref4)
        }
        val stringPref5: String? = loadedPreferences.getString("OT_CMP_ALWAYS_ACTIVE_SDKS", "")
        if (!stringPref5.isNullOrEmpty()) {
            alwaysActiveSdks = JSONObject(stringPref5)
        }
        val stringPref6: String? = loadedPreferences.getString("OT_CMP_NO_TOGGLE_SDKS", "")
        if (!stringPref6.isNullOrEmpty()) {
            noToggleSdks = JSONObject(stringPref6)
        }
    }

    /**
     * Leaves every field null. The consent methods then fail on their non-null casts, while
     * toSnapshot, createHandler and createPipeline pass nulls along through nullable casts.
     */
    constructor()

    fun updateConsentStatus(str: String, z: Boolean) {
        val pendingConsent = this.pendingConsent as JSONObject
        // An unknown group, an always-active group or a key failing the c(key) check is ignored
        // without any signal to the caller.
        if ((consentStatusMap as JSONObject).has(str) && !(alwaysActiveGroups as JSONObject).has(str)) {
            if (((consentHolder as LazyHolder).value as com.lansano.otpublishers.headless.cmp.a).c(str)) {
                // A repeat call for the same group overwrites the earlier toggle, so only the last
                // one is applied.
                pendingConsent.put(str, z)
                OTLogger.c(
                    "OTCMP",
                    3,
                    "updateConsentStatus: " + z + " for " + str + " , " + pendingConsent
                )
            }
        }
    }

    /**
     * Stages an SDK toggle for the pending branch of applyConsent. Unlike groups, SDKs get no
     * c(key) check here. Only presence in sdkIds and absence from both exclusion sets matter.
     */
    fun updateSdkConsentStatus(name: String, status: Boolean) {
        val pendingSdkConsent = this.pendingSdkConsent as JSONObject
        if ((sdkIds as JSONObject).has(name) && !(alwaysActiveSdks as JSONObject).has(name) &&
            !(noToggleSdks as JSONObject).has(name)
        ) {
            pendingSdkConsent.put(name, status)
            OTLogger.c(
                "OTCMP",
                3,
                "updateSDKConsentStatus: " + status + " for " + name + " , " + pendingSdkConsent
            )
        }
    }

    /**
     * When isFromLIOnly is false, newValue is written to every eligible key of all three status
     * maps and bool restricts LI writes. When it is true, only staged pending keys are written, as
     * 1 or 0. Both branches then save the three maps and report the group and SDK changes. For
     * example, with consentStatusMap {"C1":0,"C2":1}, newValue 1 and both keys eligible,
     * statusChanges becomes {"C1":1} and both stored values become 1.
     */
    fun applyConsent(newValue: Int, isFromLIOnly: Boolean, bool: Boolean) {
        val pendingSdkConsent = this.pendingSdkConsent as JSONObject
        val pendingLiConsent = this.pendingLiConsent as JSONObject
        val pendingConsent = this.pendingConsent as JSONObject
        val noToggleSdks = this.noToggleSdks as JSONObject
        val alwaysActiveSdks = this.alwaysActiveSdks as JSONObject
        val alwaysActiveGroups = this.alwaysActiveGroups as JSONObject
        val consentHolder = this.consentHolder as LazyHolder
        val sdkIds = this.sdkIds as JSONObject
        val liStatusMap = this.liStatusMap as JSONObject
        val consentStatusMap = this.consentStatusMap as JSONObject
        // These collect only keys whose stored value actually differs from the one being applied.
        // LI changes are written but never collected.
        val statusChanges = JSONObject()
        val sdkChanges = JSONObject()
        if (!isFromLIOnly) {
            // collectChangedStatus runs before the put, so it compares against the old value.
            // Reversing the order would make every comparison equal and nothing would be reported.
            for (key in consentStatusMap.keys()) {
                collectChangedStatus(statusChanges, key, consentStatusMap, newValue)
                // Groups in alwaysActiveGroups, or failing c(key), keep their stored value.
                if (!alwaysActiveGroups.has(key) &&
                    (consentHolder.value as com.lansano.otpublishers.headless.cmp.a).c(key)
                ) {
                    consentStatusMap.put(key, newValue)
                }
            }
            for (key in liStatusMap.keys()) {
                // An LI key is written when it already holds a status or passes c(key).
                if (liStatusMap.optInt(key, -1) != -1 ||
                    (consentHolder.value as com.lansano.otpublishers.headless.cmp.a).c(key)
                ) {
                    // For example, newValue 0 with bool true leaves every LI entry unchanged.
                    if (newValue != 1 && bool) {
                        // only a granting value is written when bool is set
                    } else {
                        liStatusMap.put(key, newValue)
                    }
                }
            }
            for (key in sdkIds.keys()) {
                collectChangedStatus(sdkChanges, key, sdkIds, newValue)
                // The put skips excluded SDKs, but they still went through collectChangedStatus
                // above, which applies its own exclusion rules.
                if (!alwaysActiveSdks.has(key) && !noToggleSdks.has(key)) {
                    sdkIds.put(key, newValue)
                }
            }
        } else {
            // Only staged keys are touched. A value that cannot be read as a Boolean yields false
            // and is written as 0.
            for (key in pendingConsent.keys()) {
                val value: Boolean = pendingConsent.optBoolean(key, false)
                collectChangedStatus(statusChanges, key, consentStatusMap, if (value) 1 else 0)
                if (!alwaysActiveGroups.has(key) &&
                    (consentHolder.value as com.lansano.otpublishers.headless.cmp.a).c(key)
                ) {
                    consentStatusMap.put(key, if (value) 1 else 0)
                }
            }
            for (key in pendingLiConsent.keys()) {
                val value: Boolean = pendingLiConsent.optBoolean(key, false)
                // This branch has no bool filter. A staged LI value is written whenever the key
                // already holds a status or passes c(key).
                if (liStatusMap.optInt(key, -1) != -1 ||
                    (consentHolder.value as com.lansano.otpublishers.headless.cmp.a).c(key)
                ) {
                    liStatusMap.put(key, if (value) 1 else 0)
                }
            }
            for (key in pendingSdkConsent.keys()) {
                val value: Boolean = pendingSdkConsent.optBoolean(key, false)
                // The change is compared against the pending boolean, so the reported SDK change
                // matches the value written just below.
                collectChangedStatus(sdkChanges, key, sdkIds, if (value) 1 else 0)
                if (!alwaysActiveSdks.has(key) && !noToggleSdks.has(key)) {
                    sdkIds.put(key, if (value) 1 else 0)
                }
            }
        }
        // Only the three status maps are saved. apply() commits asynchronously, and a null
        // preferences field skips saving but the helper below is still called.
        val preferences = this.preferences as SharedPreferences?
        val edit: SharedPreferences.Editor? = preferences?.edit()
        if (edit != null) {
            edit.putString("OT_CMP_CONSENT_STATUS_MAP", consentStatusMap.toString())
            edit.putString("OT_CMP_LI_STATUS_MAP", liStatusMap.toString())
            edit.putString("OT_CMP_SDK_IDS", sdkIds.toString())
            edit.apply()
        }
        // A null context makes this non-null cast throw, after the maps were already changed in
        // memory.
        val cmpHelper = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f(
            context as Context,
            '\u0000'
        )
        // The helper is called with the group changes through u and the SDK changes through n,
        // even when both are empty.
        cmpHelper.u(statusChanges)
        cmpHelper.n(sdkChanges)
    }

    /**
     * Adds key with newValue to out only when the key already exists in current with a different
     * Int. For example, with current {"S1":1}, newValue 0, and S1 in no exclusion set with c true,
     * out gets {"S1":0}. If S1 were in alwaysActiveSdks, nothing would be added.
     */
    @Throws(JSONException::class)
    fun collectChangedStatus(
        out: JSONObject,
        key: String?,
        current: JSONObject,
        newValue: Int
    ) {
        // A zero value skips keys in either always-active set. This check looks at both sets
        // whichever map is passed in.
        if (newValue != 0 ||
            (!(alwaysActiveSdks as JSONObject).has(key) && !(alwaysActiveGroups as JSONObject).has(key))
        ) {
            // Keys in noToggleSdks, or failing c(key), are skipped for every value.
            if (!(noToggleSdks as JSONObject).has(key) &&
                ((consentHolder as LazyHolder).value as com.lansano.otpublishers.headless.cmp.a).c(key)
            ) {
                // A missing key adds nothing. A non-numeric stored value makes getInt throw
                // JSONException, which leaves applyConsent before anything is saved.
                if (current.has(key) && current.getInt(key) != newValue) {
                    out.put(key, newValue)
                }
            }
        }
    }

    /**
     * Hands the twelve field references, not copies, to a new ShapeModel. It fits the fields
     * filled by the non-2 branch of the Int constructor. Fields holding other types throw
     * ClassCastException, and null fields pass through as null.
     */
    fun toSnapshot(): ShapeModel {
        val kc = ShapeModel(0)
        kc.topLeftCorner = context as CornerStyle?
        kc.topRightCorner = pendingConsent as CornerStyle?
        kc.bottomRightCorner = pendingLiConsent as CornerStyle?
        kc.bottomLeftCorner = consentStatusMap as CornerStyle?
        kc.topLeftCornerSize = liStatusMap as CornerSize?
        kc.topRightCornerSize = alwaysActiveSdks as CornerSize?
        kc.bottomRightCornerSize = noToggleSdks as CornerSize?
        kc.bottomLeftCornerSize = pendingSdkConsent as CornerSize?
        kc.topEdge = sdkIds as EdgeStyle?
        kc.rightEdge = alwaysActiveGroups as EdgeStyle?
        kc.bottomEdge = preferences as EdgeStyle?
        kc.leftEdge = consentHolder as EdgeStyle?
        return kc
    }

    /**
     * For each group, the consent path updates purpose consent and then every SDK of that group,
     * but only for active groups. The LI path calls updatePurposeLegitInterest whenever
     * getPurposeLegitInterestLocal is at least 0 and ignores isActive. Groups before a failing one
     * stay updated, because the loop is not rolled back.
     */
    @Throws(JSONException::class)
    fun updateGroupConsent(array: JSONArray, newValue: Boolean, isFromLIOnly: Boolean, mOTPublishersHeadlessSDK: OTPublishersHeadlessSDK) {
        val length: Int = array.length()
        for (i in 0 until length) {
            val group: JSONObject = array.getJSONObject(i)
            val consentToggleStatus = group.optInt("consentToggleStatus")
            val consentStatus: Int = group.optInt("consentStatus")
            // optInt defaults to 0, so a group missing both fields counts as active. For example,
            // consentToggleStatus 2 with consentStatus 1 is skipped.
            var isActive = ((consentToggleStatus != 2) && (consentStatus > -1))

            // A group without groupId throws JSONException and stops the loop.
            val groupId = group.getString("groupId")
            if (!isFromLIOnly) {
                if (isActive) {
                    mOTPublishersHeadlessSDK.updatePurposeConsent(groupId, newValue)
                    // A null or non-Context field makes this cast throw after purpose consent was
                    // already updated.
                    val mContext = context as Context
                    JSONObject()

                    // Resolve the active profile's preference files for each default preference file
                    val defaultPreferences: SharedPreferences =
                        mContext.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0)
                    val useCmpPrefix = com.moloco.sdk.internal.publisher.i0.a_4
                    // return@run ends the block after the CMP-named branch, so the legacy-named
                    // branch below is not tried as well.
                    run {
                        if (useCmpPrefix) {
                            val profileFlags = (if (useCmpPrefix) PreferencesStore(mContext, ".OT_CMP_DEFAULT_USER", 0)
                            else PreferencesStore(mContext, "OTT_DEFAULT_USER", 0)).prefs()
                            if (com.appsflyer.internal.h.n(false, profileFlags, "OT_ENABLE_MULTI_PROFILE")) {
                                val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                                val builder = com.appsflyer.internal.h.e(
                                    3, "activeprofileId = ", profileId,
                                    "OTCMP", "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                                )
                                val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a(mContext)
                                // The suffix comes from o(profileId), with n() as the fallback
                                // when o returns null. Both are then handed to h.m together with
                                // the name builder and the default file.
                                var prefSuffix = profileHelper.o(profileId)
                                if (prefSuffix == null) {
                                    prefSuffix = profileHelper.n()
                                }
                                com.appsflyer.internal.h.m(builder, prefSuffix, mContext, 0, defaultPreferences)
                                return@run
                            }
                        }
                        val profileFlags = (if (com.moloco.sdk.internal.publisher.i0.a_4)
                            PreferencesStore(mContext, ".OT_CMP_DEFAULT_USER", 0)
                        else PreferencesStore(mContext, "OTT_DEFAULT_USER", 0)).prefs()
                        if (com.appsflyer.internal.h.n(false, profileFlags, "OT_ENABLE_MULTI_PROFILE")) {
                            val profileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                            val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                            val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a(mContext)
                            var prefSuffix = profileHelper.o(profileId)
                            if (prefSuffix == null) {
                                prefSuffix = profileHelper.n()
                            }
                            com.appsflyer.internal.h.m(builder, prefSuffix, mContext, 0, defaultPreferences)
                        }
                    }

                    // The same profile resolution repeats for the legacy-named default file.
                    val legacyPreferences: SharedPreferences = mContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + "OTT_DEFAULT_USER",
                        0
                    )
                    val useCmpPrefix2 = com.moloco.sdk.internal.publisher.i0.a_4
                    if (useCmpPrefix2 && com.appsflyer.internal.h.n(
                            false,
                            (if (useCmpPrefix2) PreferencesStore(mContext, ".OT_CMP_DEFAULT_USER", 0)
                            else PreferencesStore(mContext, "OTT_DEFAULT_USER", 0)).prefs(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val profileId = legacyPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        val builder = com.appsflyer.internal.h.e(
                            3, "activeprofileId = ", profileId, "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                        )
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a(mContext)
                        var prefSuffix = profileHelper.o(profileId)
                        if (prefSuffix == null) {
                            prefSuffix = profileHelper.n()
                        }
                        com.appsflyer.internal.h.m(builder, prefSuffix, mContext, 0, legacyPreferences)
                    } else if (com.appsflyer.internal.h.n(
                            false,
                            (if (com.moloco.sdk.internal.publisher.i0.a_4) PreferencesStore(mContext, ".OT_CMP_DEFAULT_USER", 0)
                            else PreferencesStore(mContext, "OTT_DEFAULT_USER", 0)).prefs(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val profileId = legacyPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a(mContext)
                        var prefSuffix = profileHelper.o(profileId)
                        if (prefSuffix == null) {
                            prefSuffix = profileHelper.n()
                        }
                        com.appsflyer.internal.h.m(builder, prefSuffix, mContext, 0, legacyPreferences)
                    }

                    // The same profile resolution repeats for the CMP-named default file.
                    val cmpPreferences: SharedPreferences = mContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference" + ".OT_CMP_DEFAULT_USER",
                        0
                    )
                    val useCmpPrefix3 = com.moloco.sdk.internal.publisher.i0.a_4
                    if (useCmpPrefix3 && com.appsflyer.internal.h.n(
                            false,
                            (if (useCmpPrefix3) PreferencesStore(mContext, ".OT_CMP_DEFAULT_USER", 0)
                            else PreferencesStore(mContext, "OTT_DEFAULT_USER", 0)).prefs(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val profileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        val builder = com.appsflyer.internal.h.e(
                            3, "activeprofileId = ", profileId, "OTCMP",
                            "com.lansano.otpublishers.headless.preference.OT_CMP_USER."
                        )
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a(mContext)
                        var prefSuffix = profileHelper.o(profileId)
                        if (prefSuffix == null) {
                            prefSuffix = profileHelper.n()
                        }
                        com.appsflyer.internal.h.m(builder, prefSuffix, mContext, 0, cmpPreferences)
                    } else if (com.appsflyer.internal.h.n(
                            false,
                            (if (com.moloco.sdk.internal.publisher.i0.a_4) PreferencesStore(mContext, ".OT_CMP_DEFAULT_USER", 0)
                            else PreferencesStore(mContext, "OTT_DEFAULT_USER", 0)).prefs(),
                            "OT_ENABLE_MULTI_PROFILE"
                        )
                    ) {
                        val profileId = cmpPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                        val builder = StringBuilder("com.lansano.otpublishers.headless.preference.OTT_USER_")
                        val profileHelper = com.lansano.otpublishers.headless.Internal.profile.a(mContext)
                        var prefSuffix = profileHelper.o(profileId)
                        if (prefSuffix == null) {
                            prefSuffix = profileHelper.n()
                        }
                        com.appsflyer.internal.h.m(builder, prefSuffix, mContext, 0, cmpPreferences)
                    }

                    val jSONArrayResponse: JSONArray
                    // The string from i0.T is parsed as a JSONObject keyed by group id. Parsing is
                    // attempted only when Internal.a.h returns false for it.
                    val sDKsByGroupID = com.moloco.sdk.internal.publisher.i0.T(mContext)
                    var groupSdks = JSONArray()
                    if (!com.lansano.otpublishers.headless.Internal.a.h(sDKsByGroupID)) {
                        try {
                            val sdksByGroup = JSONObject(sDKsByGroupID)
                            if (sdksByGroup.has(groupId)) {
                                // The group entry is re-parsed from its string form, so an array
                                // yields its elements. A non-array value throws, is logged, and
                                // leaves the group with no SDKs.
                                jSONArrayResponse = JSONArray(sdksByGroup.get(groupId).toString())
                                groupSdks = jSONArrayResponse
                            }
                        } catch (e: JSONException) {
                            com.appsflyer.internal.h.l("Error while fetching Sdks by group : ", e, 6, "SdkListHelper")
                        }
                    }

                    OTLogger.c("OneTrust", 4, "SDKs of group : " + groupId + " is " + groupSdks)
                    val sdkCount = groupSdks.length()
                    // Each SDK gets the same newValue as its group. A JSONException on one element
                    // is logged and the remaining elements still run.
                    for (index in 0 until sdkCount) {
                        try {
                            val sdkId: String = groupSdks.get(index).toString()
                            mOTPublishersHeadlessSDK.updateSDKConsentStatus(sdkId, newValue)
                        } catch (e: JSONException) {
                            com.appsflyer.internal.h.o(
                                "Error in setting group sdk status ",
                                e.message,
                                "OneTrust"
                            )
                        }
                    }
                }
            } else if (mOTPublishersHeadlessSDK.getPurposeLegitInterestLocal(groupId) >= 0) {
                // A negative local LI value means the group is left untouched.
                mOTPublishersHeadlessSDK.updatePurposeLegitInterest(groupId, newValue)
            }
        }
    }

    /**
     * DIRECT gets a handler without a dispatcher. Any other mode, including null, is wrapped with
     * consentHolder as the dispatcher. Each call builds a fresh pipeline.
     */
    fun createHandler(name: String?, mode: EdgeStyle?): RequestHandler {
        if (mode == EdgeStyle.DIRECT) {
            return DirectRequestHandler(createPipeline(name))
        }
        // The same consentHolder object also becomes the stage dispatcher inside createPipeline,
        // so both share it.
        val dispatcher = consentHolder as Dispatcher?
        return DispatchedRequestHandler(dispatcher, createPipeline(name))
    }

    /**
     * Wires the fields into one pipeline. context, alwaysActiveGroups and sdkIds go into the
     * RequestContext. pendingSdkConsent, alwaysActiveSdks and consentHolder go into the stage.
     * liStatusMap and noToggleSdks go into the chain, and pendingConsent becomes the listener. All
     * casts are nullable, so null fields pass through and other types throw ClassCastException.
     */
    fun createPipeline(name: String?): RequestPipeline {
        val result = ResultHolder()
        val application = context as Application?
        val dispatcher = alwaysActiveGroups as Dispatcher?
        val scheduler = sdkIds as TaskScheduler?
        val requestContext = RequestContext()
        // Each call gets its own ResultHolder and a started flag that begins false, so pipelines
        // never share them.
        requestContext.name = name
        requestContext.dispatcher = dispatcher
        requestContext.scheduler = scheduler
        requestContext.result = result
        requestContext.application = application
        requestContext.callback = RequestCallback(21)
        requestContext.started = AtomicBoolean(false)
        // The callback receives the same dispatcher and application as the request context it
        // wraps.
        val callback = RequestCallback(requestContext, dispatcher, application)
        val source = pendingSdkConsent as RequestSource?
        val stageScheduler = alwaysActiveSdks as TaskScheduler?
        val stageDispatcher = consentHolder as Dispatcher?
        val stage = RequestStage(0)
        stage.source = source
        stage.scheduler = stageScheduler
        stage.dispatcher = stageDispatcher
        stage.context = requestContext
        // The chain combines the upstream chain, the fallback pipeline and the callback built
        // above.
        val upstream = liStatusMap as StageChain?
        val fallback = noToggleSdks as RequestPipeline?
        val chain = StageChain(4, upstream, fallback, callback)
        val listener = pendingConsent as PipelineListener?
        return RequestPipeline(stage, chain, listener)
    }
}
