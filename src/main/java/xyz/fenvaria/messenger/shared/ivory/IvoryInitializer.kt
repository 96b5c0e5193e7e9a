/*
 * Sets up the Ivory SDK and holds back analytics, profiler and ad start-up until a consent flow
 * finishes. initialize loads a config from a raw resource and registers a debug render listener.
 * checkConsent queues callbacks and starts the platform consent process once, on the main thread.
 * When it finishes, each SDK part is initialized at most once and the queued callbacks run. The
 * debug listener draws ImGui buttons that open two Android dialogs, one for Trumpet settings and
 * one for forcing a subscription product in shared preferences, and a button that fetches and
 * copies the FCM token.
 */
package xyz.fenvaria.messenger.shared.ivory

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.edit

import com.google.firebase.messaging.FirebaseMessaging
import com.torverel.ivorysdk.core.Ivory_Java
import com.torverel.ivorysdk.core.PlatformHelper
import com.torverel.trumpet.model.Environment

import unnamed.DialogTrumpetDebugBinding
import unnamed.ProductEnforce
import unnamed.ProductEntry
import unnamed.TrumpetSubscriptionManager

import xyz.fenvaria.messenger.shared.R

/**
 * State lives in plain fields of this singleton, and the consent path reads and writes them from
 * runnables posted to mainThread.
 */
object IvoryInitializer {
    private const val TAG = "IvoryInitialization"

    /**
     * Lazy, so the Handler is made on first use, and it is bound to the main looper whichever
     * thread first touches it.
     */
    private val mainThread by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Callbacks waiting for consent, drained and cleared each time onConsentFlowCompleted runs.
     */
    private val consentListeners = mutableListOf<() -> Unit>()
    /**
     * This flag and adsInitialized make repeated completions initialize each part only once.
     */
    private var sdksInitialized = false
    private var adsInitialized = false
    /**
     * True from the first checkConsent that starts the platform process until completion;
     * consentFlowCompleted, once set, is never reset, so later calls never restart the process.
     */
    var consentFlowInProgress = false
        private set
    var consentFlowCompleted = false
        private set


    fun initialize(context: Context) {
        if (Build.FINGERPRINT == "robolectric") {
            // If we're running in Robolectric tests, don't initialize Ivory.
            return
        }

        // The whole raw resource is read as UTF-8 text; any exception is only logged, and
        // setupDebugMenu still runs.
        try {
            val inputStream = context.resources.openRawResource(R.raw.ic)
            val text = inputStream.readBytes().toString(Charsets.UTF_8)
            inputStream.close()
            Ivory_Java.Instance.LoadSecureConfig(text)
        } catch (e: Exception) {
            Log.e(TAG, "Error initializing Ivory", e)
        }
        setupDebugMenu()
    }

    /**
     * The listener is queued on every path. For example, two calls before completion: the first
     * starts the process and the second only queues, so its initializeAds value is not used; both
     * callbacks run in order when the flow completes.
     */
    fun checkConsent(initializeAds: Boolean = true, onCompletion: () -> Unit) {
        consentListeners.add(onCompletion)

        // After completion the handler is posted again; it skips parts already initialized, but it
        // can still start ads if this call asks for them and no earlier call did.
        if (consentFlowCompleted) {
            mainThread.post { onConsentFlowCompleted(initializeAds) }
            return
        }

        if (consentFlowInProgress) {
            return
        }

        // Set before posting, so a second call made before the post runs only queues its listener.
        consentFlowInProgress = true
        mainThread.post {
            startConsentProcess(initializeAds)
        }
    }

    @JvmStatic
    fun getKey(key: String): String = Ivory_Java.Instance.Keystore.Get(key)

    fun emitEvent(event: String) {
        Ivory_Java.Instance.Events.Emit(event)
    }

    private fun startConsentProcess(initializeAds: Boolean) {
        PlatformHelper.Instance.StartConsentProcess { success ->
            postConsentCompletion(success, initializeAds)
        }
    }

    private fun postConsentCompletion(success: String, initializeAds: Boolean) {
        // The platform callback is reposted to mainThread, so completion, flags and listeners all
        // run on the main thread whatever thread delivered the callback.
        mainThread.post {
            completeConsentFlow(initializeAds)
        }
    }

    private fun completeConsentFlow(initializeAds: Boolean) {
        onConsentFlowCompleted(initializeAds)
    }

    private fun onConsentFlowCompleted(initializeAds: Boolean) {
        // Analytics and profilers start on the first completion, whether or not ads were
        // requested.
        if (!sdksInitialized) {
            val ivory = Ivory_Java.Instance
            ivory.Analytics.Initialize()
            ivory.Profilers.Initialize()
            sdksInitialized = true
        }

        if (initializeAds && !adsInitialized) {
            Ivory_Java.Instance.Ads.Initialize()
            adsInitialized = true
        }

        // Flags change before the listeners run, so a listener that calls checkConsent takes the
        // completed path.
        consentFlowInProgress = false
        consentFlowCompleted = true
        // Listeners run in the order they were added; one added during this loop stays queued for
        // the completion that its own checkConsent call posts.
        val listeners = consentListeners.toList()
        consentListeners.clear()
        listeners.forEach { it() }
    }

    private fun setupDebugMenu() {
        // drawDebugMenu is called for each DEBUG_RenderDebug system event.
        Ivory_Java.Instance.Events.SystemAddRemovableListener(
            Ivory_Java.SystemEvents.DEBUG_RenderDebug,
            this::drawDebugMenu,
        )
    }

    private var fcmToken = ""

    /**
     * The token is stored in the user profile and kept for the debug text. It is copied to the
     * clipboard only when PlatformHelper has a current activity, and then on that activity's UI
     * thread.
     */
    private fun onFcmTokenReceived(token: String) {
        Ivory_Java.Instance.UserProfile.SetNotificationsToken(token)
        fcmToken = token

        PlatformHelper.Instance.GetActivity()?.let { activity ->
            activity.runOnUiThread {
                copyTokenToClipboard(activity, token)
            }
        }
    }

    private fun copyTokenToClipboard(context: Context, token: String) {
        // With as?, a service that is not a ClipboardManager gives null, and nothing is copied.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("FCM Token", token)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Each button's branch runs only when ImGuiButton returns true. Dialogs are built through
     * runOnUiThread because Android views must be created on the UI thread. Every call returns
     * false.
     */
    private fun drawDebugMenu(eventName: String, eventData: String): Boolean {
        val ivory = Ivory_Java.Instance
        if (ivory.Debug.ImGuiButton("Show Trumpet Debug Menu")) {
            PlatformHelper.Instance.GetActivity()?.let { activity ->
                activity.runOnUiThread {
                    showTrumpetDebugMenu(activity)
                }
            }
        }

        if (ivory.Debug.ImGuiButton("Show Subscriptions Engine Debug Menu")) {
            PlatformHelper.Instance.GetActivity()?.let { activity ->
                activity.runOnUiThread {
                    showSubscriptionsEngineDebugMenu(activity)
                }
            }
        }


        if (ivory.Debug.ImGuiButton("Load and copy FCM Token")) {
            // The token arrives asynchronously, so the text line below shows it only on a later
            // render.
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token ->
                    onFcmTokenReceived(token)
                }
        }

        ivory.Debug.ImGuiText("Token: $fcmToken")

        return false
    }

    private fun showTrumpetDebugMenu(activity: Activity) {
        val trumpet = TrumpetSubscriptionManager.getInstance(activity)

        val dialogBuilder = AlertDialog.Builder(activity)
            .setTitle("Trumpet Debug Menu")

        val binding = DialogTrumpetDebugBinding.inflate(LayoutInflater.from(activity), null, false)

        val environment = trumpet.getEnvironment()
        // Used as an expression, so this when must cover every Environment value.
        val environmentRadioId = when (environment) {
            Environment.PRODUCTION -> binding.trumpetDebugEnvironmentProductionRadioButton.id
            Environment.STAGING -> binding.trumpetDebugEnvironmentStagingRadioButton.id
            Environment.TEST -> binding.trumpetDebugEnvironmentTestRadioButton.id
        }

        // Checked before the listener is attached, so opening the dialog does not call
        // setEnvironment.
        binding.trumpetDebugEnvironmentRadioGroup.check(environmentRadioId)

        binding.trumpetDebugEnvironmentRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val env =
                when (checkedId) {
                    binding.trumpetDebugEnvironmentProductionRadioButton.id -> Environment.PRODUCTION
                    binding.trumpetDebugEnvironmentStagingRadioButton.id -> Environment.STAGING
                    binding.trumpetDebugEnvironmentTestRadioButton.id -> Environment.TEST
                    else -> null
                }
            env?.let {
                trumpet.setEnvironment(it)
            }
        }

        binding.trumpetDebugFakePharmacyCheckButton.setOnClickListener {
            // The label shows the environment freshly read back from the manager, so a change made
            // through the radio group shows up here.
            binding.trumpetDebugFakePharmacyCheckboxId.text =
                "Environment: " + TrumpetSubscriptionManager.getInstance(activity).getEnvironment()
        }

        // The checkbox starts from the stored preference and is set before its listener is
        // attached, so opening the dialog does not call setForceShowNotificationBadge.
        binding.trumpetDebugShowBadgeCheckbox.isChecked = activity.getSharedPreferences(
            "com.torverel.trumpet.prefs",
            Context.MODE_PRIVATE
        ).getBoolean("com.torverel.trumpet.KEY_FORCE_SHOW_NOTIFICATION_BADGE", false)
        binding.trumpetDebugShowBadgeCheckbox.setOnCheckedChangeListener { _, isChecked ->
            trumpet.setForceShowNotificationBadge(isChecked)
        }

        dialogBuilder.setView(binding.root)
        dialogBuilder
            .setNegativeButton(
                "Close"
            ) { dialog, _ -> dialog?.dismiss() }
            .show()
    }

    private fun showSubscriptionsEngineDebugMenu(activity: Activity) {
        // With no config, no dialog is shown.
        val enforceProductEntry = ProductEnforce.getInstance(activity).config ?: return

        val dialogBuilder = AlertDialog.Builder(activity)
            .setTitle("Subscriptions Engine Debug Menu - Enforce product")

        val mainLayout = LinearLayout(activity)
        mainLayout.orientation = LinearLayout.VERTICAL
        val paddingInDp = 20
        val scale = Resources.getSystem().displayMetrics.density
        // For example, a density of 2.0 gives 40 px of padding and a 32 px top margin on the
        // notice.
        val paddingInPixels = (paddingInDp * scale).toInt()

        mainLayout.setPadding(paddingInPixels, paddingInPixels, paddingInPixels, paddingInPixels)

        val notice = TextView(activity).apply {
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = (16 * scale).toInt()
            }
            layoutParams = lp
            text = "Restart app to apply changes"
            gravity = Gravity.CENTER_HORIZONTAL
            // Hidden until the user picks a product.
            visibility = View.GONE
        }

        val radioGroup = RadioGroup(activity)
        mainLayout.addView(radioGroup)
        mainLayout.addView(notice)

        // Ids are fixed: 0 for no enforcement (null product id), 1 for standard, and discounts
        // from 2. For example, two discount ids give ids 2 and 3, titled "Discount 1" and
        // "Discount 2".
        val products = mutableListOf(
            ProductEntry(0, "Do not enforce (Default)", null),
            ProductEntry(1, "Standard", "subscription_one_year_up1"),
        )
        for ((i, productId) in enforceProductEntry.discountProductIds.withIndex()) {
            products.add(ProductEntry(i + 2, "Discount ${i + 1}", productId))
        }

        for (product in products) {
            radioGroup.addView(RadioButton(activity).apply {
                id = product.id
                text = product.title
            })
        }

        val savedProductId =
            activity.getSharedPreferences("com.torverel.subscriptionsengine.prefs", Context.MODE_PRIVATE)
                .getString("com.torverel.subscriptionsengine.KEY_ENFORCE_PRODUCT_ID", null)
        // A missing preference is null, which matches entry 0 and so selects the default. A saved
        // id not in the list leaves nothing checked.
        val entryWithSavedProductId = products.firstOrNull { it.productId == savedProductId }
        if (entryWithSavedProductId != null) {
            radioGroup.check(entryWithSavedProductId.id)
        }

        // Attached after the initial check, so only user picks write the preference. Entry 0
        // writes a null product id.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            products.find { it.id == checkedId }?.let { product ->
                activity.getSharedPreferences("com.torverel.subscriptionsengine.prefs", Context.MODE_PRIVATE)
                    .edit {
                        putString("com.torverel.subscriptionsengine.KEY_ENFORCE_PRODUCT_ID", product.productId)
                    }
                notice.visibility = View.VISIBLE
            }
        }

        dialogBuilder
            .setView(mainLayout)
            .setNegativeButton(
                "Close"
            ) { dialog, _ -> dialog?.dismiss() }
            .show()
    }

}
