/*
 * Holds several unrelated roles in one class, each interface implementation used only by certain
 * roles. The constructor that is called sets `kind` and stores the role's state in four untyped
 * slots, `first` to `fourth`. Each method casts those slots to the types its own role put there,
 * so calling a method on an instance built for another role fails with a ClassCastException. The
 * roles include an SQLite-backed cache index, a child media source's event forwarder, an
 * action-mode callback adapter, a tracker for in-flight network requests, a weak-reference
 * resource map, a single-session gate, and several ad load and show callbacks.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Point
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView

import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.internal.client.zzay
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.client.zzr
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.zzaaq
import com.google.android.gms.internal.ads.zzaat
import com.google.android.gms.internal.ads.zzate
import com.google.android.gms.internal.ads.zzatj
import com.google.android.gms.internal.ads.zzats
import com.google.android.gms.internal.ads.zzaue
import com.google.android.gms.internal.ads.zzbg
import com.google.android.gms.internal.ads.zzbjg
import com.google.android.gms.internal.ads.zzbla
import com.google.android.gms.internal.ads.zzbqn
import com.google.android.gms.internal.ads.zzbxt
import com.google.android.gms.internal.ads.zzclm
import com.google.android.gms.internal.ads.zzclx
import com.google.android.gms.internal.ads.zzcub
import com.google.android.gms.internal.ads.zzcwd
import com.google.android.gms.internal.ads.zzcxi
import com.google.android.gms.internal.ads.zzcyl
import com.google.android.gms.internal.ads.zzdec
import com.google.android.gms.internal.ads.zzdeh
import com.google.android.gms.internal.ads.zzdgq
import com.google.android.gms.internal.ads.zzdiv
import com.google.android.gms.internal.ads.zzdol
import com.google.android.gms.internal.ads.zzdom
import com.google.android.gms.internal.ads.zzdvv
import com.google.android.gms.internal.ads.zzebt
import com.google.android.gms.internal.ads.zzele
import com.google.android.gms.internal.ads.zzelg
import com.google.android.gms.internal.ads.zzemt
import com.google.android.gms.internal.ads.zzeqf
import com.google.android.gms.internal.ads.zzers
import com.google.android.gms.internal.ads.zzfhq
import com.google.android.gms.internal.ads.zzfji
import com.google.android.gms.internal.ads.zzfld
import com.google.android.gms.internal.ads.zzflg
import com.google.android.gms.internal.ads.zzflo
import com.google.android.gms.internal.ads.zzfm
import com.google.android.gms.internal.ads.zzfmd
import com.google.android.gms.internal.ads.zzfmt
import com.google.android.gms.internal.ads.zzfmy
import com.google.android.gms.internal.ads.zzfpi
import com.google.android.gms.internal.ads.zzfqw
import com.google.android.gms.internal.ads.zzfrg
import com.google.android.gms.internal.ads.zzfrj
import com.google.android.gms.internal.ads.zzfte
import com.google.android.gms.internal.ads.zzghm
import com.google.android.gms.internal.ads.zzghn
import com.google.android.gms.internal.ads.zzgiz
import com.google.android.gms.internal.ads.zzgxj
import com.google.android.gms.internal.ads.zzgxm
import com.google.android.gms.internal.ads.zzhcv
import com.google.android.gms.internal.ads.zzhcy
import com.google.android.gms.internal.ads.zzhdi
import com.google.android.gms.internal.ads.zzinv
import com.google.android.gms.internal.ads.zzinx
import com.google.android.gms.internal.ads.zzioe
import com.google.android.gms.internal.ads.zzv
import com.google.android.gms.internal.firebase_auth_api.zzaba
import com.google.android.gms.internal.firebase_auth_api.zzaeu
import com.google.android.gms.internal.firebase_auth_api.zzaew
import com.google.android.gms.internal.firebase_auth_api.zzafc
import com.google.android.gms.internal.firebase_auth_api.zzafi
import com.google.android.gms.internal.firebase_auth_api.zzafk
import com.google.android.gms.internal.firebase_auth_api.zzaga
import com.google.android.gms.internal.firebase_auth_api.zzagd
import com.google.android.gms.internal.firebase_auth_api.zzaia
import com.google.android.gms.internal.firebase_auth_api.zzajq
import com.google.android.gms.internal.firebase_auth_api.zzajr
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.internal.zzcg
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.internal.zzaq
import com.google.firebase.auth.internal.zzbv

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job

class ResultCallbackArgs : CacheIndexStorage, SourceEventListener, DrmEventListener, SupportActionModeCallback,
    ValueProvider, zzaat, zzaga, Continuation<Any?, Any?>, zzebt, zzfji, zzhcv, zzdom, zzfpi,
    zzghm {
    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int

    /**
     * The four slots change meaning with the role. In the cache-index role, for example, `first`
     * is the database helper, `second` holds pending changes keyed by entry id, `third` is the hex
     * instance uid and `fourth` is the table name. The slots are public and mutable, and some
     * roles replace their contents after construction.
     */
    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var fourth: Any? = null

    companion object {
        /**
         * Column order must match the indices 0, 1 and 2 that load reads from the cursor, and the
         * CREATE TABLE statement in resetTable.
         */
        @JvmField
        val COLUMNS: Array<String> = arrayOf("id", "key", "metadata")
    }

    /**
     * Builds the role state for kinds that need no constructor arguments. Kind 3 stores nothing.
     * Kinds 5, 13, 14 and 21 fill fixed containers. Every other kind becomes the weak-reference
     * resource map, backed by its own background thread.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {}
            5 -> {
                // depthFirstSort reads this role's edge map from `second`, keyed by node, with
                // each value a list of the nodes that node depends on.
                first = ObjectPool(10)
                second = ArrayMapCompat(0)
                third = ArrayList<Any?>()
                fourth = HashSet<Any?>()
            }
            13 -> {
                first = CompactMap(0)
                second = SparseArray<Any?>()
                third = LongKeyedArray()
                fourth = CompactMap(0)
            }
            14 -> {
                // Each axis object fills two slots: `first` and `fourth` hold the vertical one,
                // `second` and `third` the horizontal one. toString prints `second` as horizontal
                // and `first` as vertical.
                val vertical = AxisState()
                first = vertical
                val horizontal = AxisState()
                second = horizontal
                third = horizontal
                fourth = vertical
            }
            21 -> first = Any()
            else -> {
                // The map and the reference queue are stored before the runnable is submitted, so
                // the background task sees both as soon as it starts. activate registers weak
                // references on this queue, and cleanupReference removes them from the map.
                val executor = Executors.newSingleThreadExecutor(WorkerThreadFactory(0))
                second = HashMap<Any?, Any?>()
                third = ReferenceQueue<Any?>()
                first = executor
                executor.execute(TaskRunnable(this, 2))
            }
        }
    }

    constructor(entry: CacheEntry, written: BooleanArray) {
        kind = 9
        first = entry
        second = written
        val valueCount = entry.valueCount
        // Holds one flag per value of the entry in each of the two arrays, so both arrays are
        // sized from `entry.valueCount`.
        third = BooleanArray(valueCount)
        fourth = BooleanArray(valueCount)
    }

    /**
     * Adapts a framework ActionMode.Callback to support action modes. `third` caches one
     * ActionModeAdapter per support mode, and `fourth` caches one wrapped Menu per support menu,
     * so repeated callbacks hand the framework callback the same objects.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 11
        second = context
        first = callback
        third = ArrayList<Any?>()
        fourth = ArrayMapCompat(0)
    }

    /**
     * Builds a popup menu anchored to the given view. The menu's callback is routed back to this
     * instance through an adapter, and the popup controller is kept in `third`.
     */
    constructor(context: Context, anchor: View) {
        kind = 8
        second = anchor
        val menu = MenuModel(context)
        first = menu
        menu.callback = MenuCallbackAdapter(this, 12)
        val popup = MenuPopupController(context, menu, anchor, false, 2130969970, 0)
        third = popup
        popup.gravity = 0
        popup.dismissListener = PopupDismissListener()
    }

    /**
     * Builds an emoji lookup table from a metadata list. `second` receives each glyph's code point
     * at two chars per glyph, and `third` is the root of a glyph trie. A vector-typed field is
     * located by reading a relative offset at `fieldOffset + position` and adding it back. For
     * example, position 40 holding 12 gives a vector start of 52, and the int stored at 52 is the
     * element count.
     */
    constructor(typeface: Typeface, metadataList: MetadataListTable) {
        kind = 6
        fourth = typeface
        first = metadataList
        third = GlyphNode(1024)
        // A field offset of 0 means the field is absent, so the glyph count becomes 0, the char
        // array is empty and the loop below does not run.
        val listOffset = metadataList.fieldOffset(6)
        val glyphCapacity: Int
        if (listOffset != 0) {
            val position = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            glyphCapacity = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            glyphCapacity = 0
        }
        // Two chars per glyph leave room for a supplementary code point, which Character.toChars
        // writes as a surrogate pair. A code point in the basic plane fills only the first char of
        // its pair.
        second = CharArray(glyphCapacity * 2)
        val countOffset = metadataList.fieldOffset(6)
        val glyphCount: Int
        if (countOffset != 0) {
            val position = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(position) + position
            glyphCount = (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            glyphCount = 0
        }
        // Each glyph's code point is written at `index * 2`, so glyph 3 occupies chars 6 and 7 of
        // `second`.
        for (index in 0 until glyphCount) {
            val glyph = EmojiGlyph(this, index)
            val idItem = glyph.metadataItem()
            val idOffset = idItem.fieldOffset(4)
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                second as CharArray,
                index * 2
            )
            val lengthItem = glyph.metadataItem()
            val lengthOffset = lengthItem.fieldOffset(16)
            val codepointLength: Int
            if (lengthOffset != 0) {
                val position = lengthOffset + lengthItem.position
                val vectorStart = (lengthItem.buffer as ByteBuffer).getInt(position) + position
                codepointLength = (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                codepointLength = 0
            }
            // A glyph whose codepoint vector at field 16 is absent or empty fails this check,
            // because a zero length could not be inserted into the trie.
            ArgumentChecks.checkArgument(codepointLength > 0, "invalid metadata codepoint length")
            val root = third as GlyphNode
            val endItem = glyph.metadataItem()
            val endOffset = endItem.fieldOffset(16)
            val endLength: Int
            if (endOffset != 0) {
                val position = endOffset + endItem.position
                val vectorStart = (endItem.buffer as ByteBuffer).getInt(position) + position
                endLength = (endItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                endLength = 0
            }
            // Inserts the glyph into the trie along its code point sequence, from index 0 through
            // `endLength - 1`. A glyph with three code points therefore uses positions 0 to 2.
            root.put(glyph, 0, endLength - 1)
        }
    }

    /**
     * Connects a prompt controller to a cancellable task. The initial prompt state goes into
     * `second` before the adapter is attached as the controller's listener, so the first callback
     * already finds a state.
     */
    constructor(activity: FragmentActivity, cancellableTask: PromptCallback) {
        kind = 7
        val controller = PromptController(activity)
        third = controller
        fourth = cancellableTask
        val adapter = CallbackAdapter(this, 17)
        second = PromptStates.initial
        controller.listener = adapter
    }

    /**
     * Groups the work database with one insert adapter and two statement holders, each built from
     * the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = EntityInsertAdapter(database, 4)
        third = SqlStatementHolder(database, 2)
        fourth = SqlStatementHolder(database, 3)
    }

    /**
     * Builder state for buildComponent. The root is fixed here; withId supplies `third`.
     */
    constructor(root: AdComponentRoot) {
        kind = 23
        first = root
    }

    /**
     * Builder state for buildRequestComponent. withTime supplies `third` and withKey supplies
     * `fourth`.
     */
    constructor(root: AdComponentRoot, module: RequestModule) {
        kind = 22
        first = root
        second = module
    }

    /**
     * Tracks network requests by cache key for a dispatcher. `first` maps each key that is in
     * flight to the requests held back behind it, and `third` is the network queue that held
     * requests are re-sent to.
     */
    constructor(dispatcher: zzate, queue: PriorityBlockingQueue<zzats>, delivery: zzatj) {
        kind = 18
        first = HashMap<String, MutableList<zzats>?>()
        fourth = delivery
        second = dispatcher
        third = queue
    }

    /**
     * State for showing an ad through a mediation adapter. `third` picks the show call by format,
     * and `fourth`, an optional listener, starts as null.
     */
    constructor(config: zzfld, adapter: zzbxt, format: AdFormat) {
        kind = 25
        fourth = null
        first = config
        second = adapter
        third = format
    }

    /**
     * Wires a provider graph from the renderer's fields. `second` points back at this instance.
     * The combined provider stored in `third` is also one of the inputs to the provider stored in
     * `fourth`, so `third` must be built first.
     */
    constructor(renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k) {
        kind = 29
        second = this
        first = renderer
        val baseProvider = zzinv.a(BaseProviderFactory.INSTANCE)
        val inputB = renderer.b as zzinx
        val inputD = renderer.d as zzinx
        val inputL = renderer.l as zzinv
        val inputN = renderer.n as zzinv
        val inputI = renderer.i as zzinv
        val inputE = renderer.e as zzinx
        val combinedProvider = zzinv.a(zzgiz(inputL, baseProvider, inputN, inputI, inputB, inputD, inputE))
        third = combinedProvider
        val signalProvider = zzinv.a(SignalProviderFactory.INSTANCE)
        val componentProvider = ComponentProvider(this, 3)
        val secondD = renderer.d as zzinx
        val secondL = renderer.l as zzinv
        val secondK = renderer.k as zzinv
        val secondE = renderer.e as zzinx
        fourth = zzinv.a(zzghn(secondD, combinedProvider, secondL, secondK, signalProvider, componentProvider, secondE))
    }

    /**
     * Keeps the host, an initial layout state in `second`, and in `fourth` a Compose mutable state
     * holding Unit under the shared policy.
     */
    constructor(host: ComposeHost, timeMs: Long) {
        kind = 12
        first = host
        second = LayoutStates.INITIAL
        val sizeDefault = SizeDefaults.DEFAULT
        val colorDefault = ColorDefaults.DEFAULT
        val policy = StatePolicies.policy
        val alignmentDefault = AlignmentDefaults.DEFAULT
        fourth = mutableStateOf(Unit, policy)
    }

    /**
     * Generic constructor for roles whose four slots are plain values passed in slot order.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, value4: Any?, kind: Int) {
        this.kind = kind
        first = value1
        second = value2
        third = value3
        fourth = value4
    }

    /**
     * Same as the generic constructor except that the value for `fourth` comes first. The Boolean
     * parameter is not stored.
     */
    constructor(value4: Any?, value1: Any?, flag: Boolean, value2: Any?, value3: Any?, kind: Int) {
        this.kind = kind
        first = value1
        second = value2
        third = value3
        fourth = value4
    }

    /**
     * Sets up a channel created with a capacity of Int.MAX_VALUE and a 16-slot ring buffer.
     */
    constructor(scope: ScopeOwner, adapter: CallbackAdapter, holder: StateHolder) {
        kind = 10
        first = scope
        second = holder
        third = Channels.create(Int.MAX_VALUE, 6, null)
        fourth = RingBuffer(16)
        // When the scope's context carries a Job, a completion handler holding the adapter and
        // this instance is registered on it. A scope without a Job gets no handler.
        val job: Job? = scope.coroutineContext.get(JobKeys.KEY) as Job?
        if (job != null) {
            job.i(CompletionHandlerAdapter(23, adapter, this))
        }
    }

    constructor(source: CompositeSource, childId: Any?) {
        kind = 4
        fourth = source
        val mediaDispatcher = source.eventDispatcher
        // Both dispatchers start at window index 0 with no period. updateDispatchers replaces them
        // the first time an event arrives for a different window or period.
        second = SourceEventDispatcher(mediaDispatcher.listeners, 0, null)
        val drmDispatcher = source.drmEventDispatcher
        third = SourceEventDispatcher(drmDispatcher.listeners, 0, null)
        first = childId
    }

    /**
     * Cache-index role. `second` collects changes not yet written, keyed by entry id, where a null
     * value means "delete this row". initialize must run before any database method, because they
     * cast `third` and `fourth` to String.
     */
    constructor(databaseHelper: CacheDatabaseHelper) {
        kind = 1
        first = databaseHelper
        second = SparseArray<CacheContentEntry?>()
    }

    /**
     * Session gate. The AtomicReference in `fourth` is null while no session runs; runSession and
     * releaseSession claim and clear it.
     */
    constructor(host: SessionHost, config: SessionConfig, context: Context) {
        kind = 19
        first = host
        second = config
        third = context
        fourth = AtomicReference<ActiveSession?>(null)
    }

    private fun onIgnoredError(e: Throwable) {}

    private fun onIgnoredFailure(e: Throwable) {}

    /**
     * Passes each of `second`, `third` and `fourth` to zzioe.b together with its expected class,
     * then builds the component from all four slots.
     */
    fun buildComponent(): AdComponent {
        zzioe.b(Context::class.java, second as Context?)
        zzioe.b(String::class.java, third as String?)
        zzioe.b(zzr::class.java, fourth as zzr?)
        return AdComponent(first as AdComponentRoot, second as Context, third as String, fourth as zzr)
    }

    /**
     * Builder-style setters return this so calls can be chained. withKey and withTime feed
     * buildRequestComponent, and withId feeds buildComponent.
     */
    fun withKey(value: String): ResultCallbackArgs {
        fourth = value
        return this
    }

    /**
     * Called when an in-flight request for a key produced nothing usable. The first held-back
     * request is promoted and sent to the network; the rest stay queued behind it. For example,
     * three waiting requests leave two under the key. If none were waiting, the key is dropped, so
     * the next request for it counts as new.
     */
    @Synchronized
    fun onNoUsableResponse(request: zzats) {
        @Suppress("UNCHECKED_CAST")
        val waiting = first as HashMap<String, MutableList<zzats>?>
        val cacheKey = request.zzi()
        val list = waiting.remove(cacheKey)
        if (list != null && !list.isEmpty()) {
            if (zzaue.a) {
                zzaue.a("%d waiting requests for cacheKey=%s; resend to network", list.size, cacheKey)
            }
            val next = list.removeAt(0)
            // The remaining list goes back under the key, so the key still counts as in flight and
            // later requests keep waiting behind the promoted one.
            waiting.put(cacheKey, list)
            // Sets the request's `l` to this instance while holding the request's own lock `f`, as
            // maybeAddToWaitingRequests does.
            synchronized(next.f) {
                next.l = this
            }
            try {
                @Suppress("UNCHECKED_CAST")
                (third as PriorityBlockingQueue<zzats>).put(next)
            } catch (e: InterruptedException) {
                // Restores the thread's interrupt flag, which catching the exception cleared, then
                // sets the dispatcher's `e` to true and interrupts the dispatcher thread.
                zzaue.c("Couldn't add request to queue. %s", e.toString())
                Thread.currentThread().interrupt()
                val dispatcher = second as zzate
                dispatcher.e = true
                dispatcher.interrupt()
            }
        }
    }

    /**
     * Clears the slot only while it still holds this session. The loop ends once the
     * compare-and-set succeeds, or once the slot holds something else, such as a newer session,
     * which is then left untouched. Afterwards the thread-wide current session is cleared and
     * cleanup is launched on the runtime's own scope, not the caller's.
     */
    fun releaseSession(session: ActiveSession) {
        @Suppress("UNCHECKED_CAST")
        val current = fourth as AtomicReference<ActiveSession?>
        while (!current.compareAndSet(session, null) && current.get() === session) {}
        ActiveSessions.current.set(null)
        val cleanup = ReleaseTask(session, null, 1)
        val runtime = (second as SessionConfig).runtime
        val scope = runtime.environment.scope
        val task = ScopedTask(scope, cleanup)
        val flags = TaskFlags.NONE
        CoroutineLaunchers.launchDefault(
            scope, null, null,
            com.moloco.sdk.internal.publisher.b1(task, null, flags, null, 27), 3
        )
    }

    fun withTime(value: Long): ResultCallbackArgs {
        third = value
        return this
    }

    fun withId(value: String): ResultCallbackArgs {
        third = value
        return this
    }

    /**
     * Returns false for the first request seen for a cache key: the key is recorded with a null
     * list to mark it in flight, and the caller should send it to the network. Each later request
     * with the same key is tagged "waiting-for-response", appended to the key's list and reported
     * with true, meaning it is held until onNoUsableResponse.
     */
    fun maybeAddToWaitingRequests(request: zzats): Boolean {
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val waiting = first as HashMap<String, MutableList<zzats>?>
            val cacheKey = request.zzi()
            if (!waiting.containsKey(cacheKey)) {
                waiting.put(cacheKey, null)
                synchronized(request.f) {
                    request.l = this
                }
                if (zzaue.a) {
                    zzaue.b("new request, sending to network %s", cacheKey)
                }
                return false
            }
            // A null list means only the first request is in flight so far, so the second request
            // for a key creates the list.
            var list = waiting.get(cacheKey)
            if (list == null) {
                list = ArrayList()
            }
            request.zzc("waiting-for-response")
            list.add(request)
            waiting.put(cacheKey, list)
            if (zzaue.a) {
                zzaue.b("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
            }
        }
        return true
    }

    /**
     * Called with the lock on `first` held, the same lock destroy takes. A pending load in `third`
     * means the owner is still live, so the job is kept in `fourth`. After destroy has cleared
     * `third`, any job handed in is cancelled at once, so it cannot outlive the destroyed owner.
     */
    fun setLoadJob(job: LoadJob) {
        synchronized(first!!) {
            if (third as PendingLoad? != null) {
                fourth = job
            } else {
                job.cancel()
            }
        }
    }

    /**
     * Reads the stored version for feature 1 and this instance's uid. A result of -1 means no
     * version row exists, which is reported as false. Database errors are rethrown as
     * CacheDbException.
     */
    @Throws(CacheDbException::class)
    override fun exists(): Boolean {
        val version: Int
        try {
            val readableDatabase: SQLiteDatabase = (first as CacheDatabaseHelper).readableDatabase
            val uid = third as String
            version = VersionTable.getVersion(readableDatabase, 1, uid)
        } catch (e: SQLException) {
            throw CacheDbException(e, 0)
        }
        return version != -1
    }

    /**
     * Writes only the changes collected by onUpdate and onRemove. With nothing pending it returns
     * without opening the database.
     */
    @Throws(IOException::class)
    override fun storeIncremental(map: HashMap<String, CacheContentEntry>) {
        @Suppress("UNCHECKED_CAST")
        val pending = second as SparseArray<CacheContentEntry?>
        if (pending.size() == 0) {
            return
        }
        try {
            val writableDatabase = (first as CacheDatabaseHelper).writableDatabase
            // All pending deletes and upserts run in one transaction, so a failure leaves the
            // table unchanged.
            writableDatabase.beginTransactionNonExclusive()
            try {
                var i = 0
                while (i < pending.size()) {
                    val entry = pending.valueAt(i)
                    // A null value is the deletion marker from onRemove, and its row is deleted by
                    // id. A non-null value is upserted.
                    if (entry == null) {
                        val args = arrayOfNulls<String>(1)
                        val keyAt = pending.keyAt(i)
                        val table = fourth as String
                        args[0] = Integer.toString(keyAt)
                        writableDatabase.delete(table, "id = ?", args)
                    } else {
                        insertOrReplace(writableDatabase, entry)
                    }
                    i++
                }
                writableDatabase.setTransactionSuccessful()
                // Pending changes are dropped only after every write succeeded and the transaction
                // was marked successful. If a write throws, they stay pending for the next call.
                pending.clear()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw CacheDbException(e, 0)
        }
    }

    override fun initialize(uid: Long) {
        // Derives the instance uid and table name, which every other cache method reads. For
        // example, a uid of 255 gives "ff" and the table "ExoPlayerCacheIndexff".
        val hexString = java.lang.Long.toHexString(uid)
        third = hexString
        fourth = StringConcat.join("ExoPlayerCacheIndex", hexString)
    }

    /**
     * Replaces the whole table with the given map inside one transaction. Because the table now
     * matches the full snapshot, any pending incremental changes are discarded.
     */
    @Throws(IOException::class)
    override fun storeFully(map: HashMap<String, CacheContentEntry>) {
        try {
            val writableDatabase = (first as CacheDatabaseHelper).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                resetTable(writableDatabase)
                for (entry in map.values) {
                    insertOrReplace(writableDatabase, entry)
                }
                writableDatabase.setTransactionSuccessful()
                (second as SparseArray<*>).clear()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw CacheDbException(e, 0)
        }
    }

    /**
     * Removes this instance's version row and drops its table in one transaction. A database
     * failure rolls back both steps and is rethrown as CacheDbException.
     */
    @Throws(CacheDbException::class)
    override fun delete() {
        val helper: SQLiteOpenHelper = first as CacheDatabaseHelper
        val uid = third as String
        try {
            val tableName = "ExoPlayerCacheIndex" + uid
            val writableDatabase = helper.writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                val currentVersion = VersionTable.currentVersion
                try {
                    val sdkLevel = CommonUtil.sdkLevel
                    // The versions table is checked through sqlite_master first, so deleting from
                    // it cannot fail on a database where it was never created.
                    if (DatabaseUtils.queryNumEntries(
                            writableDatabase,
                            "sqlite_master",
                            "tbl_name = ?",
                            arrayOf("ExoPlayerVersions")
                        ) > 0L
                    ) {
                        writableDatabase.delete(
                            "ExoPlayerVersions",
                            "feature = ? AND instance_uid = ?",
                            arrayOf(Integer.toString(1), uid)
                        )
                    }
                } catch (e: SQLException) {
                    throw CacheDbException(e, 0)
                }
                writableDatabase.execSQL("DROP TABLE IF EXISTS " + tableName)
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw CacheDbException(e, 0)
        }
    }

    /**
     * Fills `map` (key to entry) and `array` (id to key) from the table. Pending changes must be
     * empty, because loading would otherwise disagree with changes not yet written.
     */
    @Throws(IOException::class)
    override fun load(map: HashMap<String, CacheContentEntry>, array: SparseArray<String>) {
        val helper: SQLiteOpenHelper = first as CacheDatabaseHelper
        StateChecks.checkState((second as SparseArray<*>).size() == 0)
        try {
            val readableDatabase = helper.readableDatabase
            val uid = third as String
            // A stored version other than 1, including -1 for a missing row, resets the table to
            // empty under the current version. The query below then returns no rows.
            if (VersionTable.getVersion(readableDatabase, 1, uid) != 1) {
                val writableDatabase = helper.writableDatabase
                writableDatabase.beginTransactionNonExclusive()
                try {
                    resetTable(writableDatabase)
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            }
            val table = fourth as String
            val cursor = helper.readableDatabase.query(table, COLUMNS, null, null, null, null, null)
            cursor.use {
                while (it.moveToNext()) {
                    val id = it.getInt(0)
                    val key = it.getString(1)
                    val blob = it.getBlob(2)
                    val stream = ByteArrayInputStream(blob)
                    // Each metadata blob is decoded from the same byte layout that insertOrReplace
                    // writes.
                    val metadata = MetadataCodec.readContentMetadata(DataInputStream(stream))
                    map.put(key, CacheContentEntry(id, key, metadata))
                    array.put(id, key)
                }
            }
        } catch (e: SQLiteException) {
            // On a database error both outputs are emptied, so the caller never sees a partial
            // load.
            map.clear()
            array.clear()
            throw CacheDbException(e, 0)
        }
    }

    /**
     * Shows the ad through the adapter call picked by the format's ordinal: 1, 2 and 5 each use a
     * different adapter method. Any other ordinal counts as not shown. Anything the adapter throws
     * is wrapped in zzdol, and a show that returns false raises zzdol too.
     */
    @Throws(zzdol::class)
    override fun f(z: Boolean, context: Context, zzdec: zzdec) {
        val adapter = second as zzbxt
        val shown: Boolean
        try {
            val ordinal = (third as AdFormat).ordinal
            shown = when (ordinal) {
                1 -> adapter.z2(ObjectWrapper(context))
                2 -> adapter.zzm(ObjectWrapper(context))
                5 -> adapter.o(ObjectWrapper(context))
                else -> false
            }
        } catch (e: Throwable) {
            throw zzdol(e)
        }
        if (!shown) {
            throw zzdol("Adapter failed to show.")
        }
        val listener = fourth as zzdeh?
        if (listener != null) {
            // The optional listener is called only when flag m2 reads false and the config's Y
            // equals 2.
            if (!(zzba.zzc().a(zzbjg.m2) as Boolean) && (first as zzfld).Y == 2) {
                listener.zza()
            }
        }
    }

    /**
     * Records the entry as a pending upsert. A later change for the same id replaces this one, so
     * only the last change per id is written.
     */
    override fun onUpdate(entry: CacheContentEntry) {
        @Suppress("UNCHECKED_CAST")
        (second as SparseArray<CacheContentEntry?>).put(entry.id, entry)
    }

    /**
     * Resolves the four stored providers in slot order and bundles their values.
     */
    override fun get(): Any {
        val executor = (first as ValueProvider).get() as Executor
        val firstSource = (second as ValueProvider).get() as TimeSource
        val config = (third as ConfigProvider).get() as ConfigProvider
        val secondSource = (fourth as ValueProvider).get() as TimeSource
        return ValueBundle(executor, firstSource, false, config, secondSource, 15)
    }

    /**
     * An entry that was never written to the table needs no database work, so any pending change
     * for it is simply dropped. Otherwise a null marker is stored, and storeIncremental deletes
     * the row by id.
     */
    override fun onRemove(entry: CacheContentEntry, neverStored: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val pending = second as SparseArray<CacheContentEntry?>
        val id = entry.id
        if (neverStored) {
            pending.delete(id)
        } else {
            pending.put(id, null)
        }
    }

    /**
     * Each media event is forwarded only when updateDispatchers can map the parent's period to
     * this child. Events for other children's periods are dropped.
     */
    override fun onLoadStarted(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo) {
        if (updateDispatchers(windowIndex, periodKey)) {
            (second as SourceEventDispatcher).loadStarted(loadInfo, adjustLoadInfo(mediaLoadInfo, periodKey))
        }
    }

    /**
     * Registers the resource under its key with a weak reference tied to the shared queue. A
     * reference already mapped to the same key has its resource nulled and is cleared, so if
     * cleanupReference ever sees it, it reports nothing for it.
     */
    @Synchronized
    fun activate(key: ResourceKey, resource: EngineResourceHolder) {
        @Suppress("UNCHECKED_CAST")
        val reference = ResourceWeakRef(key, resource, third as ReferenceQueue<Any?>)
        @Suppress("UNCHECKED_CAST")
        val previous = (second as HashMap<ResourceKey, ResourceWeakRef>).put(key, reference)
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    override fun onLoadCompleted(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo) {
        if (updateDispatchers(windowIndex, periodKey)) {
            (second as SourceEventDispatcher).loadCompleted(loadInfo, adjustLoadInfo(mediaLoadInfo, periodKey))
        }
    }

    /**
     * Builds one track-info entry per format in the group. Each entry records whether the format
     * fits the viewport: the viewport comes from `fourth` when set, otherwise from the parameters.
     * An Int.MAX_VALUE width or height means there is no viewport, and every format then counts as
     * fitting.
     */
    override fun l(i: Int, zzbg: zzbg, supports: IntArray): com.google.android.gms.internal.ads.s {
        val viewport = fourth as Point?
        val rendererSupport = (third as IntArray)[i]
        val parameters = first as zzaaq
        val viewportWidth = if (viewport != null) viewport.x else parameters.e
        val viewportHeight = if (viewport != null) viewport.y else parameters.f
        val orientationMayChange = parameters.h
        var maxPixelsToRetain: Int
        // Finds the smallest pixel count among formats large enough for the viewport. For a
        // 1280x720 viewport, both a 1920x1080 format and a 1280x720 format fit as (1280, 720) and
        // pass the 98% test, so the limit becomes 1280*720 = 921600.
        if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
            maxPixelsToRetain = Int.MAX_VALUE
            for (index in 0 until zzbg.a) {
                val format: zzv = zzbg.d[index]
                val width = format.v
                if (width > 0) {
                    val height = format.w
                    if (height > 0) {
                        val maxWidth: Int
                        val maxHeight: Int
                        // When the orientation may change and the format's landscape/portrait
                        // shape differs from the viewport's, the viewport's width and height are
                        // swapped before fitting.
                        if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            maxWidth = viewportHeight
                            maxHeight = viewportWidth
                        } else {
                            maxHeight = viewportHeight
                            maxWidth = viewportWidth
                        }
                        // Compares the aspect ratios by cross-multiplying, avoiding division. For
                        // 1920x1080 in 1280x720, both products are 1382400, so the width is the
                        // binding side.
                        val scaledHeight = width * maxHeight
                        val scaledWidth = height * maxWidth
                        val point: Point
                        if (scaledHeight >= scaledWidth) {
                            val unusedTag = zzfm.a
                            // Rounds up by integer division. With width 1920 and a product of
                            // 1382400, (1382400 + 1919) / 1920 = 720.
                            val fittedHeight = (scaledWidth + width - 1) / width
                            point = Point(maxWidth, fittedHeight)
                        } else {
                            val unusedTag = zzfm.a
                            val fittedWidth = (scaledHeight + height - 1) / height
                            point = Point(fittedWidth, maxHeight)
                        }
                        val pixels = width * height
                        // A format counts only if it reaches 98% of the fitted size in both
                        // dimensions, truncated. For a fitted size of 1280x720 that means at least
                        // 1254 wide and 705 tall.
                        if (width >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixels < maxPixelsToRetain) {
                            maxPixelsToRetain = pixels
                        }
                    }
                }
            }
        } else {
            maxPixelsToRetain = Int.MAX_VALUE
        }
        val emptyList = zzgxm.c
        val builder = zzgxj(4)
        for (index in 0 until zzbg.a) {
            val format: zzv = zzbg.d[index]
            val width = format.v
            val height: Int
            // An unknown width or height (-1) gives a pixel count of -1. Such a format fits only
            // when there is no limit.
            val pixelCount = if (width != -1 && format.w.also { height = it } != -1) {
                width * height
            } else {
                -1
            }
            // With the 921600 limit from above, 640x360 and 1280x720 fit while 1920x1080, at
            // 2073600 pixels, does not.
            val withinViewport = maxPixelsToRetain == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixelsToRetain
            val language = second as String?
            val support = supports[index]
            builder.c(VideoTrackInfo(i, zzbg, index, parameters, support, language, withinViewport))
        }
        return builder.f()
    }

    /**
     * Serializes the entry's metadata to bytes and upserts its row. replaceOrThrow replaces any
     * row with the same primary key id and throws SQLException on failure, which the callers wrap.
     */
    @Throws(IOException::class)
    fun insertOrReplace(database: SQLiteDatabase, entry: CacheContentEntry) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        MetadataCodec.writeContentMetadata(entry.metadata, DataOutputStream(byteArrayOutputStream))
        val byteArray = byteArrayOutputStream.toByteArray()
        val contentValues = ContentValues()
        contentValues.put("id", Integer.valueOf(entry.id))
        contentValues.put("key", entry.key)
        contentValues.put("metadata", byteArray)
        val table = fourth as String
        database.replaceOrThrow(table, null, contentValues)
    }

    override fun onLoadCanceled(windowIndex: Int, periodKey: MediaPeriodKey?, loadInfo: LoadInfo, mediaLoadInfo: MediaLoadInfo) {
        if (updateDispatchers(windowIndex, periodKey)) {
            (second as SourceEventDispatcher).loadCanceled(loadInfo, adjustLoadInfo(mediaLoadInfo, periodKey))
        }
    }

    override fun onLoadError(
            windowIndex: Int,
            periodKey: MediaPeriodKey?,
            loadInfo: LoadInfo,
            mediaLoadInfo: MediaLoadInfo,
            e: IOException,
            wasCanceled: Boolean
    ) {
        if (updateDispatchers(windowIndex, periodKey)) {
            (second as SourceEventDispatcher).loadError(loadInfo, adjustLoadInfo(mediaLoadInfo, periodKey), e, wasCanceled)
        }
    }

    /**
     * Passes the framework callback a framework ActionMode and MenuItem. The mode wrapper is
     * looked up or created through wrapperFor; the item wrapper is created anew on each click.
     */
    override fun onActionItemClicked(actionMode: SupportActionMode, menuItem: MenuItem): Boolean {
        return (first as ActionMode.Callback)
            .onActionItemClicked(wrapperFor(actionMode), MenuItemAdapter(second as Context, menuItem as SupportItem))
    }

    /**
     * The wrapped Menu is cached per support menu in `fourth`, so the create and prepare callbacks
     * receive the same Menu object for one support menu.
     */
    override fun onCreateActionMode(actionMode: SupportActionMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper: ActionModeAdapter = wrapperFor(actionMode)
        val menus = fourth as ArrayMapCompat
        var menuWrapper: Menu? = menus.get(menu) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuAdapter(second as Context, menu as MenuModel)
            menus.put(menu, menuWrapper)
        }
        return callback.onCreateActionMode(wrapper, menuWrapper)
    }

    override fun onDestroyActionMode(actionMode: SupportActionMode) {
        (first as ActionMode.Callback).onDestroyActionMode(wrapperFor(actionMode))
    }

    override fun onPrepareActionMode(actionMode: SupportActionMode, menu: Menu): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper: ActionModeAdapter = wrapperFor(actionMode)
        val menus = fourth as ArrayMapCompat
        var menuWrapper: Menu? = menus.get(menu) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuAdapter(second as Context, menu as MenuModel)
            menus.put(menu, menuWrapper)
        }
        return callback.onPrepareActionMode(wrapper, menuWrapper)
    }

    /**
     * Handles a weak reference taken from the queue by removing its key's mapping. A reference
     * marked not cacheable, or one whose resource was already nulled by activate, ends the work
     * here. Otherwise the listener is told the resource was released, outside the lock. Each
     * `return` inside the synchronized block returns from this method.
     */
    fun cleanupReference(reference: ResourceWeakRef) {
        val resource = synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            (second as HashMap<ResourceKey, ResourceWeakRef>).remove(reference.key)
            if (!reference.cacheable) {
                return
            }
            reference.resource ?: return
        }
        val holder = EngineResourceHolder(resource, true, false, reference.key, fourth as ResourceListener)
        (fourth as ResourceListener).onResourceReleased(reference.key, holder)
    }

    /**
     * On success, sends a request built from the response and the two tenant strings to the
     * MFA-enrollment withdraw endpoint, through the API client held in `fourth`. The outcome is
     * reported to the callback in `third`, wrapped in a CallbackBundle.
     */
    override fun q(zzafi: zzafi) {
        val response = zzafi as zzaia
        val request = zzajr(response.c, first as String, second as String)
        val api: zzafk = (fourth as zzaba).a
        val callback = CallbackBundle(25, this, third as zzaeu)
        val client: zzafc = api.b
        zzagd.a(client.a("/accounts/mfaEnrollment:withdraw", api.g), request, callback, zzajq(), client.b)
    }

    /**
     * Topological ordering by depth-first search. `visiting` holds the nodes on the current path,
     * and each node is added to `result` only after all its dependencies. For A→B→C the result is
     * [C, B, A]. A node already in `result` is skipped. A node met again while still on the path
     * is a cycle and is passed to Failures.illegalState.
     */
    fun depthFirstSort(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (result.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            Failures.illegalState("This graph contains cyclic dependencies")
        } else {
            visiting.add(node)
            @Suppress("UNCHECKED_CAST")
            val edges: ArrayList<Any?>? = (second as ArrayMapCompat).get(node) as ArrayList<Any?>?
            if (edges != null) {
                val size: Int = edges.size
                for (i in 0 until size) {
                    depthFirstSort(edges.get(i), result, visiting)
                }
            }
            visiting.remove(node)
            result.add(node)
        }
    }

    /**
     * Finds the wrapper for this support mode by identity, or creates and stores one. Every
     * callback for one mode therefore receives the same framework ActionMode. The list only grows;
     * nothing here removes entries.
     */
    fun wrapperFor(actionMode: SupportActionMode): ActionModeAdapter {
        @Suppress("UNCHECKED_CAST")
        val wrappers = third as ArrayList<ActionModeAdapter?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers.get(i)
            if (wrapper != null && wrapper.delegate === actionMode) {
                return wrapper
            }
        }
        val wrapper = ActionModeAdapter(second as Context, actionMode)
        wrappers.add(wrapper)
        return wrapper
    }

    @Throws(CacheDbException::class)
    fun resetTable(database: SQLiteDatabase) {
        val uid = third as String
        // Records version 1 for this uid, then drops and recreates the table with the three
        // columns read by load. Callers run this inside their transaction, so the version row and
        // the table change together.
        VersionTable.setVersion(database, 1, uid)
        val table = fourth as String
        database.execSQL("DROP TABLE IF EXISTS " + table)
        database.execSQL("CREATE TABLE " + (fourth as String) + " (id INTEGER PRIMARY KEY NOT NULL,key TEXT NOT NULL,metadata BLOB NOT NULL)")
    }

    /**
     * Passes through successful tasks and most failures unchanged. Only a FirebaseAuthException
     * whose error code ends with INVALID_RECAPTCHA_TOKEN leads to a second attempt: zza on
     * `second` is called with the tenant, true and the action in `third`, and the task it returns
     * is chained to the continuation in `fourth`.
     */
    override fun then(task: Task<Any?>): Any? {
        val tenant = first as String
        if (!task.isSuccessful) {
            val exception: Exception? = task.exception
            Preconditions.checkNotNull(exception)
            val errorCodes = zzaew.a
            if (if (exception is FirebaseAuthException) exception.errorCode.endsWith("INVALID_RECAPTCHA_TOKEN") else false) {
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i(
                        "RecaptchaCallWrapper",
                        "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant $tenant"
                    )
                }
                @Suppress("UNCHECKED_CAST")
                return (second as zzbv).zza(tenant, true, third as TokenAction)
                    .continueWithTask(fourth as Continuation<String, Task<Any?>>)
            }
        }
        return task
    }

    /**
     * Only kind 14 has a custom string, showing both axes. All other kinds use the default.
     */
    override fun toString(): String {
        return when (kind) {
            14 -> "horizontal=" + (second as AxisState) + "; vertical=" + (first as AxisState)
            else -> super.toString()
        }
    }

    /**
     * Translates a parent event's window and period into this child's. A period that does not
     * belong to this child returns false and the event is dropped. A null period stays null, for
     * window-level events. The dispatchers are rebuilt only when the mapped window or period
     * differs from the current one, so repeated events for the same period allocate nothing.
     */
    fun updateDispatchers(windowIndex: Int, periodKey: MediaPeriodKey?): Boolean {
        val childId = first
        val source = fourth as CompositeSource
        val mappedKey: MediaPeriodKey?
        if (periodKey != null) {
            mappedKey = source.childPeriodId(childId, periodKey)
            if (mappedKey == null) return false
        } else {
            mappedKey = null
        }
        val mappedIndex = source.childWindowIndex(windowIndex, childId)
        val mediaDispatcher = second as SourceEventDispatcher
        if (mediaDispatcher.windowIndex != mappedIndex || !CommonUtil.areEqual(mediaDispatcher.periodId, mappedKey)) {
            val sourceDispatcher = source.eventDispatcher
            second = SourceEventDispatcher(sourceDispatcher.listeners, mappedIndex, mappedKey)
        }
        val drmDispatcher = third as SourceEventDispatcher
        if (drmDispatcher.windowIndex != mappedIndex || !CommonUtil.areEqual(drmDispatcher.periodId, mappedKey)) {
            val sourceDrmDispatcher = source.drmEventDispatcher
            third = SourceEventDispatcher(sourceDrmDispatcher.listeners, mappedIndex, mappedKey)
        }
        return true
    }

    override fun onDownstreamFormatChanged(windowIndex: Int, periodKey: MediaPeriodKey?, mediaLoadInfo: MediaLoadInfo) {
        if (updateDispatchers(windowIndex, periodKey)) {
            (second as SourceEventDispatcher).formatChanged(adjustLoadInfo(mediaLoadInfo, periodKey))
        }
    }

    /**
     * Maps the start and end media times into the child's timeline. When neither changes, the
     * original object is returned instead of a copy.
     */
    fun adjustLoadInfo(mediaLoadInfo: MediaLoadInfo, periodKey: MediaPeriodKey?): MediaLoadInfo {
        val source = fourth as CompositeSource
        val childId = first
        val startTimeMs = mediaLoadInfo.startTimeMs
        val mappedStart = source.childMediaTime(childId, startTimeMs)
        val endTimeMs = mediaLoadInfo.endTimeMs
        val mappedEnd = source.childMediaTime(childId, endTimeMs)
        if (mappedStart == startTimeMs && mappedEnd == endTimeMs) return mediaLoadInfo
        return MediaLoadInfo(mediaLoadInfo.trackType, mappedStart, mappedEnd, mediaLoadInfo.format as androidx.media3.common.b)
    }

    /**
     * Passes `third` as a boxed Long and `fourth` as a String to zzioe.b, then builds the bundle
     * from the root, the module and those two values.
     */
    fun buildRequestComponent(): ValueBundle {
        zzioe.b(Long::class.javaObjectType, third as Long?)
        zzioe.b(String::class.java, fourth as String?)
        return ValueBundle(first as AdComponentRoot, second as RequestModule, third as Long?, fourth as String?)
    }

    /**
     * Allows only one session at a time. The compare-and-set claims the empty slot; if another
     * session already holds it, SessionException is thrown with a busy error. The loop retries
     * only when the claim failed but the slot is empty again by the time it is read.
     */
    suspend fun runSession(request: SessionRequest): Any? {
        val host = first as SessionHost
        val config = second as SessionConfig
        val session = ActiveSession(request, host, config)
        @Suppress("UNCHECKED_CAST")
        val current = fourth as AtomicReference<ActiveSession?>
        while (!current.compareAndSet(null, session)) {
            if (current.get() != null) {
                throw SessionException(ErrorKinds.SESSION_BUSY, ErrorKinds.CLIENT_ERROR, null, null)
            }
        }
        try {
            // Publishes the session thread-wide before the activity starts, so the activity can
            // find it.
            ActiveSessions.current.set(session)
            val context = third as Context
            val intent = Intent(context, zzcg::class.java)
            intent.setFlags(268435456)
            context.startActivity(intent)
            // Returns whatever `session.outcome.p()` yields. The finally block releases the slot
            // whether that returns, throws or is cancelled.
            return session.outcome.p()
        } finally {
            releaseSession(session)
        }
    }

    fun destroy() {
        synchronized(first!!) {
            val webView = second as WebView?
            if (webView != null) {
                val context = webView.context
                // When the WebView's context is a MutableContextWrapper, its base is switched to
                // the application context, so the destroyed WebView no longer refers to the
                // earlier base context.
                val wrapper: MutableContextWrapper? = if (context is MutableContextWrapper) context else null
                if (wrapper != null) {
                    wrapper.setBaseContext(webView.context.applicationContext)
                }
                webView.stopLoading()
                val parent: ViewParent? = webView.parent
                val group: ViewGroup? = if (parent is ViewGroup) parent else null
                // The WebView is detached from its parent before destroy is called on it.
                if (group != null) {
                    group.removeView(webView)
                }
                webView.destroy()
            }
            // Clearing all three slots under the same lock as setLoadJob means any job handed in
            // later is cancelled at once.
            second = null
            val pending = third as PendingLoad?
            if (pending != null) {
                pending.cancel()
            }
            third = null
            val job = fourth as LoadJob?
            if (job != null) {
                job.cancel()
            }
            fourth = null
        }
    }

    /**
     * Ignores its input, which is cast to Void, and returns the result of `factory.b.a` called
     * with the stored request, config and adapter.
     */
    @Throws(zzeqf::class, zzfmd::class)
    override fun zza_4(parcel: Any?): Any? {
        val factory = first as zzers
        val request = second as zzflo
        val config = third as zzfld
        val adapter = fourth as zzemt
        val unusedInput = parcel as Void?
        return factory.b.a(request, config, adapter)
    }

    /**
     * Converts the string to a Status and passes it to the callback in `third`.
     */
    override fun zza(str: String) {
        val status: Status = zzaq.zza(str)
        (third as zzaeu).zza(status)
    }

    /**
     * Failure callback. Kind 27 handles a banner load failure; kinds 24 and every other kind
     * ignore the error.
     */
    override fun zza(e: Throwable) {
        when (kind) {
            24 -> {}
            27 -> {
                if (zzba.zzc().a(zzbjg.R6) as Boolean) {
                    zze.zzb("Banner ad failed to load", e)
                }
                val loader = fourth as zzfhq
                synchronized(loader) {
                    val component = third as zzcxi
                    // The error is built from the throwable and the component's `l`, stored on the
                    // loader and passed to the component, all while holding the loader's lock.
                    val error = zzfmy.b(e, component.b().l)
                    loader.n = error
                    component.a().h0(error)
                    zzfmt.a(error.zza, "BannerAdLoader.onFailure", e)
                    // When the loader's `m` is set, `d()` is called on it and the listener
                    // receives the counter's value, which is read under the counter's own lock.
                    if (loader.m) {
                        loader.d()
                        val listener: zzdgq = loader.h
                        val counter: zzdiv = loader.j
                        val count = synchronized(counter) {
                            counter.b
                        }
                        listener.q0(count)
                    }
                    // The reporter is used only when flag `zzbla.c` is on. Otherwise the event
                    // goes to the loader's tracker, and only the tracker path also attaches the
                    // error to the event.
                    val reporter = if (zzbla.c.c() as Boolean) first as zzfrg? else null
                    if (reporter != null) {
                        reporter.f(error)
                        val event = second as zzfqw
                        event.a(e)
                        event.zzd(false)
                        reporter.a(event)
                        reporter.h()
                    } else {
                        val tracker: zzfrj = loader.i
                        val event = second as zzfqw
                        event.b(error)
                        event.a(e)
                        event.zzd(false)
                        tracker.b(event.zzm())
                    }
                }
            }
            else -> {}
        }
    }

    override fun zzb_2(): zzfld {
        return first as zzfld
    }

    /**
     * Success callback whose handling depends on kind. Kind 24 configures a newly loaded ad
     * WebView, kind 27 reports a banner load success, and every other kind treats the parcel as a
     * click URL.
     */
    override fun zzb(parcel: Any?) {
        val defaultType = 1
        when (kind) {
            24 -> {
                val adWebView = parcel as zzclm
                val config = first as zzfld
                adWebView.m0(config, second as zzflg)
                val webViewClient: zzclx? = adWebView.zzP()
                // Each optional step below runs only when its flag is on and the WebView has a
                // client; a null client skips both steps.
                if (zzba.zzc().a(zzbjg.Lb) as Boolean && webViewClient != null) {
                    val attribution = third as zzcub
                    val services = fourth as zzdvv
                    val queue: zzele = services.i
                    webViewClient.h0(attribution, queue, services.j)
                    webViewClient.l0(attribution, queue, services.d)
                }
                // When the check on the client's WebView context passes, the "/logScionEvent"
                // handler is removed and a new one, built from that context and the config's w0,
                // is added under the same path.
                if (zzba.zzc().a(zzbjg.Qe) as Boolean && webViewClient != null) {
                    val clientWebView = webViewClient.b
                    if (zzt.zzD().a(clientWebView.context)) {
                        webViewClient.h("/logScionEvent")
                        HashMap<Any?, Any?>()
                        val w0 = config.w0
                        val context = clientWebView.context
                        webViewClient.g("/logScionEvent", zzbqn(context, w0))
                    }
                }
            }
            27 -> {
                val loader = fourth as zzfhq
                val loaded: zzcyl? = parcel as zzcwd?
                synchronized(loader) {
                    // `b()` is called on the loaded result only when it is non-null, before the
                    // loader's state is touched.
                    if (loaded != null) {
                        loaded.b()
                    }
                    if (loader.m) {
                        loader.c()
                    }
                    // The same split as the failure path: the reporter when flag `zzbla.c` is on,
                    // otherwise the loader's tracker. The event is marked successful either way.
                    val reporter = if (zzbla.c.c() as Boolean) first as zzfrg? else null
                    if (reporter != null) {
                        reporter.e(loaded!!.a.b)
                        reporter.g(loaded.f.b)
                        val event = second as zzfqw
                        event.zzd(true)
                        reporter.a(event)
                        reporter.h()
                    } else {
                        val tracker: zzfrj = loader.i
                        val event = second as zzfqw
                        event.f(loaded!!.a.b)
                        event.zzi(loaded.f.b)
                        event.zzd(true)
                        tracker.b(event.zzm())
                    }
                }
            }
            else -> {
                val url = parcel as String
                val adWebView = first as zzclm
                val adConfig = adWebView.e()
                // A click on an ad with a config and without `i0` set goes through attribution or
                // the pinger; every other click becomes a queued event below.
                if (adConfig != null && !adConfig.i0) {
                    val clickInfo = adConfig.x0
                    // When flag Hb is on and the URL passes the attribution check, the attribution
                    // future is bounded by a timeout of Ub milliseconds and handled by a listener,
                    // and the method returns. An empty URL stops here with nothing sent. URLs that
                    // fail the check go straight to the pinger.
                    if (zzba.zzc().a(zzbjg.Hb) as Boolean) {
                        val attribution = second as zzcub?
                        if (attribution != null && zzcub.b(url)) {
                            val pinger = third as zzfte
                            val random: Random = zzay.zzh()
                            if (TextUtils.isEmpty(url)) {
                                return
                            }
                            val future = attribution.c(url, attribution.d.a, random)
                            val timeoutMs = (zzba.zzc().a(zzbjg.Ub) as Int).toLong()
                            val scheduler: ScheduledExecutorService = attribution.g
                            val timedFuture = zzhcy.g(future, timeoutMs, TimeUnit.MILLISECONDS, scheduler)
                            val bundle = ValueBundle(attribution, pinger, url, clickInfo)
                            val executor: zzhdi = attribution.e
                            timedFuture.addListener(FutureListenerTask(0, timedFuture, bundle), executor)
                            return
                        }
                    }
                    (third as zzfte).b(url, clickInfo, null, null)
                } else {
                    // Without a common config the click is reported as an error and dropped.
                    // Otherwise an event stamped with the current time is queued.
                    val commonConfig = adWebView.n()
                    if (commonConfig == null) {
                        val e = IllegalArgumentException("Common configuration cannot be null")
                        zzt.zzh().d("BufferingGmsgHandlers.getBufferingClickGmsgHandler", e)
                    } else {
                        val currentTimeMillis = zzt.zzk().currentTimeMillis()
                        val contextFlag = zzt.zzh().i(adWebView.context)
                        val configFlag = (zzba.zzc().a(zzbjg.p7) as Boolean) && adConfig != null && adConfig.S
                        val hasExtraConfig = adConfig != null && adConfig.d0 != null
                        // The event type is 2 when any of the three conditions holds, otherwise 1.
                        val eventType = if (contextFlag || configFlag || hasExtraConfig) 2 else defaultType
                        val sourceId = commonConfig.b
                        val event = zzelg(eventType, sourceId, url, currentTimeMillis)
                        val queue = fourth as zzele
                        queue.c(QueueTask(queue, event, false, 8))
                    }
                }
            }
        }
    }
}
