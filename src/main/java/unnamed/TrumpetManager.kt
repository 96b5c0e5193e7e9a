/*
 * Central SDK object. initialize stores the app, the analytics, the ads provider and the server
 * choice; preload fetches promos on the calling thread and compares their ids with the last stored
 * set to raise the badge; notifyEvent turns view events into listener callbacks; and showPlacement
 * followed by show opens the newsfeed. Badge flags, known ids, impressions and the chosen server
 * live in one preferences file, so they survive restarts. The listener list is copy-on-write, so
 * callbacks may register or unregister while listeners are being notified.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.torverel.trumpet.model.App
import com.torverel.trumpet.model.Environment
import com.torverel.trumpet.model.Promo
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The Trumpet SDK instance: it loads the promos of the app from the Trumpet server, keeps them
 * for the carousel and the newsfeed, tracks whether there is new content to badge, and tells its
 * listeners what happened.
 */
class TrumpetManager internal constructor(internal val context: Context) {

    companion object {
        /**
         * Shared with TrumpetProvider and TrumpetSdk, so every route returns the same instance.
         */
        @JvmField
        val holder = TrumpetInstanceHolder()

        const val PREFS = "com.torverel.trumpet.prefs"
        const val KEY_HAS_NEW_CONTENT = "com.torverel.trumpet.KEY_HAS_NEW_CONTENT"
        const val KEY_FORCE_SHOW_NOTIFICATION_BADGE = "com.torverel.trumpet.KEY_FORCE_SHOW_NOTIFICATION_BADGE"
        const val KEY_SHOW_NOTIFICATION_BADGE = "com.torverel.trumpet.KEY_SHOW_NOTIFICATION_BADGE"
        const val KEY_CONTENT_IDS = "com.torverel.trumpet.KEY_CONTENT_IDS"
        /**
         * A prefix to which recordImpression appends the surface and the placement.
         */
        const val KEY_IMPRESSIONS = "com.torverel.trumpet.KEY_IMPRESSIONS_"
        const val KEY_ENVIRONMENT = "com.torverel.trumpet.KEY_ENVIRONMENT"

        @JvmStatic
        fun getInstance(context: Context): TrumpetManager = holder.getInstance(context)

        fun get(context: Context): TrumpetManager = holder.getInstance(context)

        /** The instance of the application that TrumpetSdk was attached to. */
        fun current(): TrumpetManager = TrumpetSdk.sdk
    }

    @JvmField
    val config = TrumpetConfig()

    internal val globalConfig get() = config.expanded

    val repository = TrumpetRepository(this)

    private val listeners = CopyOnWriteArrayList<TrumpetListener>()
    /**
     * Production until initialize or setEnvironment changes it.
     */
    private var environment = Environment.PRODUCTION
    private var analyticsTracker: TrumpetAnalyticsTracker? = null
    var adsProvider: AdsProvider? = null
        private set

    /**
     * preload writes this on whatever thread runs it while views read it, so the volatile gives
     * readers the latest list.
     */
    @Volatile
    var promos: List<Promo> = emptyList()
        private set

    /**
     * Held weakly, so a selected activity that is destroyed can still be collected, and show then
     * does nothing.
     */
    private var placementActivity: WeakReference<FragmentActivity>? = null
    private var placement: String? = null

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    internal fun initialize(
        application: Application,
        app: App,
        analyticsTracker: TrumpetAnalyticsTracker,
        adsProvider: AdsProvider,
        environment: Environment,
    ) {
        // A server chosen through setEnvironment and stored in preferences wins over the one the
        // app passes in.
        this.environment = prefs.getString(KEY_ENVIRONMENT, null)?.let { Environment.getByValue(it) } ?: environment
        this.analyticsTracker = analyticsTracker
        this.adsProvider = adsProvider
        repository.app = app
        // Events go on to the host app's tracker.
        repository.tracker = EventTracker { name, extras -> analyticsTracker.trackTrumpetEvent(name, extras) }
    }

    internal fun getEnvironment(): Environment = environment

    /** Switches the promo server (the debug menu's choice); kept for the next starts. */
    internal fun setEnvironment(environment: Environment) {
        this.environment = environment
        // Persisted with apply, so the write finishes in the background while the field changes at
        // once.
        prefs.edit().putString(KEY_ENVIRONMENT, environment.value).apply()
    }

    /**
     * Throws until initialize has stored an app.
     */
    fun getApp(): App = repository.app ?: throw IllegalStateException("Trumpet is not initialized")

    /** The app that shows the promos, as the user of the expanded screen. */
    val user: App get() = getApp()

    fun getAnalytics(): PromoAnalytics = PromoAnalytics(repository)

    fun analytics(): PromoAnalytics = getAnalytics()

    fun ads(): AdsProvider = adsProvider ?: throw IllegalStateException("Trumpet is not initialized")

    /**
     * Loads the promos from the server on the calling thread. New content (promo ids not seen in
     * the last load) turns the notification badge on.
     */
    fun preload() {
        // Without an app nothing is fetched and no listener hears anything.
        val app = repository.app ?: return
        val loaded = try {
            TrumpetApi(environment).fetchPromos(app)
        } catch (e: Exception) {
            // On failure the old promos stay in place.
            analyticsTracker?.trackTrumpetApiError("Trumpet promos failed to load: ${e.message}")
            listeners.forEach { it.onPromosFailedToLoad() }
            return
        }
        // Sorting makes order irrelevant: ids c, a and b are stored as a,b,c, which a later load
        // of b, c and a matches, so it raises no new badge.
        val ids = loaded.map { it.id }.sorted().joinToString(",")
        val known = prefs.getString(KEY_CONTENT_IDS, null)
        // An empty load never counts as new and leaves the stored ids alone, so the same set
        // returning later is not new either. A first non-empty load, with nothing stored, always
        // counts as new.
        val newContent = ids.isNotEmpty() && ids != known
        if (newContent) {
            prefs.edit()
                .putString(KEY_CONTENT_IDS, ids)
                .putBoolean(KEY_HAS_NEW_CONTENT, true)
                .putBoolean(KEY_SHOW_NOTIFICATION_BADGE, true)
                .apply()
        }
        // Set even when empty, so a load with no promos clears what views show. Listeners hear of
        // the badge before they hear of the load.
        promos = loaded
        if (newContent) listeners.forEach { it.onNotificationBadgeDisplayed() }
        listeners.forEach { it.onPromosLoaded() }
    }

    /** The promos that a placement may show. */
    fun promosFor(placement: String): List<Promo> =
        promos.filter { it.filters?.allows(placement) ?: true }

    /**
     * True while either the new-content flag or the forced debug flag is set.
     */
    val showNotificationBadge: Boolean
        get() = prefs.getBoolean(KEY_SHOW_NOTIFICATION_BADGE, false) ||
            prefs.getBoolean(KEY_FORCE_SHOW_NOTIFICATION_BADGE, false)

    /** The debug menu's switch: shows the badge whether or not there is new content. */
    fun setForceShowNotificationBadge(force: Boolean) {
        prefs.edit().putBoolean(KEY_FORCE_SHOW_NOTIFICATION_BADGE, force).apply()
        listeners.forEach { if (force) it.onNotificationBadgeDisplayed() else it.onNotificationBadgeDismissed() }
    }

    /** The user saw the content: the badge goes off until new content comes. */
    fun markNotificationSeen() {
        // Returning early keeps a second call from sending another dismissed event.
        if (!showNotificationBadge) return
        // Clears the forced flag as well, so seeing the content also ends a debug-forced badge.
        prefs.edit()
            .putBoolean(KEY_SHOW_NOTIFICATION_BADGE, false)
            .putBoolean(KEY_FORCE_SHOW_NOTIFICATION_BADGE, false)
            .apply()
        listeners.forEach { it.onNotificationBadgeDismissed() }
    }

    fun addListener(listener: TrumpetListener) {
        // A listener added twice is kept once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: TrumpetListener) {
        listeners.remove(listener)
    }

    fun notifyEvent(event: TrumpetEvent) {
        when (event) {
            // A carousel that comes before the promos asks for them.
            TrumpetEvent.CAROUSEL_ATTACHED ->
                if (promos.isEmpty() && repository.app != null) TrumpetExecutors.EXECUTOR.execute { preload() }
            // Showing the newsfeed counts as seeing its content, so the badge is cleared before
            // listeners hear of the display.
            TrumpetEvent.NEWSFEED_DISPLAYED -> {
                markNotificationSeen()
                listeners.forEach { it.onNewsfeedDisplayed() }
            }
            TrumpetEvent.NEWSFEED_EMPTY -> listeners.forEach { it.onNewsfeedEmptyState() }
            TrumpetEvent.NEWSFEED_DISMISSED -> listeners.forEach { it.onNewsfeedDismissed() }
            TrumpetEvent.CAROUSEL_DISPLAYED -> listeners.forEach { it.onCarouselDisplayed() }
            TrumpetEvent.CAROUSEL_EMPTY -> listeners.forEach { it.onCarouselEmptyState() }
            TrumpetEvent.DISPLAYED -> listeners.forEach { it.onExpandedScreenDisplayed() }
            TrumpetEvent.CLOSED -> listeners.forEach { it.onExpandedScreenDismissed() }
        }
    }

    /** What the expanded screen tells the SDK. */
    fun dispatch(event: SessionEvent) = notifyEvent(event)

    /** Selects where the next [show] opens the newsfeed, and for which placement. */
    fun showPlacement(activity: FragmentActivity, placement: String) {
        this.placementActivity = WeakReference(activity)
        this.placement = placement
    }

    /** Opens the newsfeed of the selected placement over the selected activity. */
    fun show() {
        val activity = placementActivity?.get() ?: return
        val placement = placement ?: return
        // Committing a dialog after the activity has saved its state would throw, so show returns
        // instead.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        val app = repository.app
        if (app != null) {
            // The open event is tracked only when an app is set, but the impression below is
            // always counted.
            repository.tracker?.trackTrumpetEvent(
                "trumpet_open_newsfeed",
                MapBuilders.mapOf(kotlin.Pair("placement", placement), kotlin.Pair("source_app", app.packageName))
            )
        }
        repository.recordImpression(placement, PromoSurface.NEWSFEED)
        NewsfeedFragment.newInstance(placement).show(activity.supportFragmentManager, NewsfeedFragment.TAG)
    }

    /** Impressions of each placement and surface, kept for the server's frequency rules. */
    internal fun recordImpression(placement: String, surface: PromoSurface) {
        // Placement home on the newsfeed gives a key ending in KEY_IMPRESSIONS_newsfeed_home.
        val key = KEY_IMPRESSIONS + surface.name.lowercase() + "_" + placement
        // Counts start at 0, so the first impression stores 1.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }
}
