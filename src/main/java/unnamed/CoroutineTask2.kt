/*
 * Packs ten coroutine bodies into one suspend lambda class, with the integer mode choosing which
 * body create and invokeSuspend run. A caller invokes the lambda with an argument and a
 * continuation. invoke builds a fresh instance through create, which copies mode and the captured
 * fields, then runs invokeSuspend once with Unit. The bodies store a value in a state store,
 * notify ad listeners, persist a preference, launch a VAST activity, walk the events of one XML
 * tag, route companion-ad events, report cached data to a callback, forward a touch event, and
 * resolve a value with an optional timeout.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.MotionEvent

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTCallback

import java.util.Optional

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

// One suspend block class shared by several coroutine bodies; [mode] selects the body that runs.
class CoroutineTask2 : SuspendBlock, Function2<Any?, Any?, Any?> {

    /**
     * Mode 0 body; receiver stays null here and is filled by create with the state store that
     * invoke receives.
     */
    constructor(inst: StateKey?, task: Any?, continuation: ContinuationRef?) : super(2, continuation) {
        mode = 0
        this.interceptor = inst
        this.instance = task
    }

    /**
     * Shared constructor for modes 1–4 and 7–9, where all three captured values are known up front
     * and the mode is passed explicitly.
     */
    constructor(receiver: Any?, msg: Any?, interceptor: Any?, continuation: ContinuationRef?, mode: Int) : super(2, continuation) {
        this.mode = mode
        this.receiver = receiver
        this.instance = msg
        this.interceptor = interceptor
    }

    /**
     * Mode 5 body; the coroutine scope arrives later through create and is stored in receiver.
     */
    constructor(parser: XmlPullParser?, continuation: ContinuationRef?, textHolder: TextHolder?) : super(2, continuation) {
        mode = 5
        this.instance = parser
        this.interceptor = textHolder
    }

    /**
     * Mode 6 body; the companion event arrives later through create and is stored in receiver.
     */
    constructor(
        adView: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n?,
        adController: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u?,
        continuation: ContinuationRef?
    ) : super(2, continuation) {
        mode = 6
        this.instance = adView
        this.interceptor = adController
    }

    /**
     * Fixed at construction and copied by create, so every copy runs the same branch of
     * invokeSuspend.
     */
    @JvmField
    val mode: Int
    /**
     * Mutable because modes 0, 5 and 6 assign it after construction from create's value argument;
     * the other modes capture it in the constructor and ignore that argument.
     */
    @JvmField
    var receiver: Any? = null
    /**
     * instance and interceptor hold each mode's captured values; their meaning depends on mode, so
     * every branch casts them back to its own types.
     */
    @JvmField
    val instance: Any?
    @JvmField
    val interceptor: Any?

    override fun create(value: Any?, continuation: ContinuationRef): ContinuationRef {
        // Returns a new instance rather than reusing this one, so a single lambda object can be
        // invoked many times without the runs sharing receiver.
        when (mode) {
            0 -> {
                val task = CoroutineTask2(interceptor as StateKey?, instance, continuation)
                task.receiver = value
                return task
            }
            // For this and the other five-argument modes, the value argument is dropped and the
            // originally captured receiver is reused.
            1 -> return CoroutineTask2(
                receiver as com.moloco.sdk.internal.publisher.b0?,
                instance as com.moloco.sdk.internal.publisher.d0?,
                interceptor as com.moloco.sdk.internal.ortb.model.y?,
                continuation,
                1
            )
            2 -> return CoroutineTask2(
                receiver as com.moloco.sdk.internal.publisher.l1?,
                instance as com.moloco.sdk.internal.c0?,
                interceptor as com.moloco.sdk.internal.ortb.model.h?,
                continuation,
                2
            )
            3 -> return CoroutineTask2(
                receiver,
                instance as com.moloco.sdk.internal.services.e?,
                interceptor as String?,
                continuation,
                3
            )
            4 -> return CoroutineTask2(
                receiver as Context?,
                instance as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s?,
                interceptor as String?,
                continuation,
                4
            )
            // Like modes 0 and 6, stores the incoming argument as receiver; for this mode it must
            // be a coroutine scope, which invokeSuspend checks with ensureActive.
            5 -> {
                val task = CoroutineTask2(instance as XmlPullParser?, continuation, interceptor as TextHolder?)
                task.receiver = value
                return task
            }
            6 -> {
                val task = CoroutineTask2(
                    instance as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n?,
                    interceptor as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u?,
                    continuation
                )
                task.receiver = value
                return task
            }
            7 -> return CoroutineTask2(
                receiver as JSONObject?,
                instance as OTCallback?,
                interceptor as String?,
                continuation,
                7
            )
            8 -> return CoroutineTask2(
                receiver as TouchCapture?,
                instance as String?,
                interceptor as MotionEvent?,
                continuation,
                8
            )
            else -> return CoroutineTask2(
                receiver as Long?,
                instance as LookupHost?,
                interceptor as Optional<*>?,
                continuation,
                9
            )
        }
    }

    /**
     * Casts p2 to the continuation and p1 to the type the mode expects, then runs the fresh copy
     * with Unit as the resumed result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> (create(p1 as StateStore?, p2 as ContinuationRef) as CoroutineTask2).invokeSuspend(Unit)
            1 -> (create(p1 as CoroutineScopeRef?, p2 as ContinuationRef) as CoroutineTask2).invokeSuspend(Unit)
            2 -> (create(p1 as CoroutineScopeRef?, p2 as ContinuationRef) as CoroutineTask2).invokeSuspend(Unit)
            3 -> (create(p1 as CoroutineScopeRef?, p2 as ContinuationRef) as CoroutineTask2).invokeSuspend(Unit)
            4 -> (create(p1 as CoroutineScopeRef?, p2 as ContinuationRef) as CoroutineTask2).invokeSuspend(Unit)
            5 -> (create(p1 as CoroutineScopeRef?, p2 as ContinuationRef) as CoroutineTask2).invokeSuspend(Unit)
            // Mode 6 takes a companion event rather than a scope; create places it in receiver for
            // the when-dispatch in invokeSuspend.
            6 -> (create(
                p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e?,
                p2 as ContinuationRef
            ) as CoroutineTask2).invokeSuspend(Unit)
            7 -> (create(p1 as CoroutineScopeRef?, p2 as ContinuationRef) as CoroutineTask2).invokeSuspend(Unit)
            8 -> (create(p1 as CoroutineScopeRef?, p2 as ContinuationRef) as CoroutineTask2).invokeSuspend(Unit)
            else -> (create(p1 as CoroutineScopeRef?, p2 as ContinuationRef) as CoroutineTask2).invokeSuspend(Unit)
        }
    }

    /**
     * Each branch calls throwOnFailure before using its inputs, so a failed result is rethrown
     * before any side effect runs. Some branches cast captured fields first, and a wrong type
     * fails there before that check.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                // Puts instance under the interceptor key into the store received through create.
                ResultSupport.throwOnFailure(result)
                (receiver as StateStore).put(interceptor as StateKey?, instance)
                return Unit
            }
            1 -> {
                ResultSupport.throwOnFailure(result)
                val adLoadListenerDelegate = receiver as com.moloco.sdk.internal.publisher.b0
                val adTransformer = instance as com.moloco.sdk.internal.publisher.d0
                val adInfo = interceptor as com.moloco.sdk.internal.ortb.model.y
                // Sets the flag on the listener delegate before notifying the transformer.
                adLoadListenerDelegate.l = true
                // The second argument uses safe calls, so a null anywhere in that chain passes
                // null rather than throwing.
                adTransformer.c(
                    createAdInfo(
                        adLoadListenerDelegate.c_3,
                        adInfo.b,
                        adInfo.e
                    ),
                    com.moloco.sdk.internal.publisher.b0.a(adLoadListenerDelegate.n)?.d?.d
                )
                return Unit
            }
            2 -> {
                ResultSupport.throwOnFailure(result)
                val banner = receiver as com.moloco.sdk.internal.publisher.l1
                val networks = instance as com.moloco.sdk.internal.c0?
                val bid = interceptor as com.moloco.sdk.internal.ortb.model.h?
                (banner as com.moloco.sdk.internal.publisher.d0).a(networks, bid)
                return Unit
            }
            3 -> {
                // The field is used as SharedPreferences; each write opens its own editor and
                // commits asynchronously with apply().
                val sharedPreferences = (instance as com.moloco.sdk.internal.services.e).a
                val sharedPreferences2 = interceptor as String?
                ResultSupport.throwOnFailure(result)
                // Dispatches on the runtime type of the captured value. A null value matches no
                // is-check and reaches the warning branch.
                val editor = receiver
                if (editor is Int) {
                    sharedPreferences.edit().putInt(sharedPreferences2, editor as Int).apply()
                } else if (editor is String) {
                    sharedPreferences.edit().putString(sharedPreferences2, editor as String).apply()
                } else if (editor is Float) {
                    sharedPreferences.edit().putFloat(sharedPreferences2, editor as Float).apply()
                } else if (editor is Boolean) {
                    sharedPreferences.edit().putBoolean(sharedPreferences2, editor as Boolean).apply()
                } else if (editor is Double) {
                    // Double and Long values are written as strings, so a Long 3 is stored as "3"
                    // and must be read back with getString.
                    sharedPreferences.edit().putString(sharedPreferences2, editor.toString()).apply()
                } else if (editor is Long) {
                    sharedPreferences.edit().putString(sharedPreferences2, editor.toString()).apply()
                } else {
                    // Any other type is logged with its key, and nothing is written.
                    MolocoLogger.warn("ContentValues", "Unexpected value type: $editor for key: $sharedPreferences2")
                }
                return Unit
            }
            4 -> {
                ResultSupport.throwOnFailure(result)
                // The context launches the activity, and the vastData fields fill the intent
                // extras.
                val launchIntent = receiver as Context
                val vastData = instance as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s
                val bundleId = interceptor as String?
                val intent = Intent(launchIntent, VastActivity::class.java).apply {
                    // Basic VAST parameters
                    putExtra("START_MUTED", vastData.a)
                    putExtra("CLOSE_DELAY_SECONDS", vastData.d)
                    putExtra("DEC_DELAY_SECONDS", vastData.e)
                    // Optional extras are added only when non-null, so the activity sees those
                    // keys as absent rather than null.
                    vastData.b?.let { putExtra("SKIP_ENABLED", it) }
                    putExtra("SKIP_DELAY_SECONDS", vastData.c)

                    // Auto-storing parameters
                    putExtra("AUTO_STORE_ON_SKIP", vastData.f)
                    putExtra("AUTO_STORE_ON_COMPLETE", vastData.g)

                    // Android Inline parameters
                    vastData.i?.let { inline ->
                        putExtra("ANDROID_INLINE_ENABLED", inline.a)
                        putExtra("ANDROID_INLINE_URL", inline.b)
                    }

                    // Android AutoInline parameters
                    vastData.j?.let { autoInline ->
                        putExtra("ANDROID_AUTOINLINE_ENABLED", true)
                        putExtra("ANDROID_AUTOINLINE_SKIP", autoInline.a)
                        putExtra("ANDROID_AUTOINLINE_EVENTLINK", autoInline.b)
                        autoInline.c?.let { putExtra("ANDROID_AUTOINLINE_CLICKTHROUGH", it) }
                        autoInline.d?.let { putExtra("ANDROID_AUTOINLINE_FORCE_FULLSCREEN", it) }
                    }

                    bundleId?.let { putExtra("BUNDLE_ID", it) }
                    // The assignment replaces any existing flags. NEW_TASK is required by Android
                    // when starting an activity from a context that is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // Starts the activity directly on the calling thread.
                launchIntent.startActivity(intent)
                return Unit
            }
            5 -> {
                ResultSupport.throwOnFailure(result)
                // Throws if the scope has been cancelled, before the parser is touched.
                ScopeSupport.ensureActive(receiver as CoroutineScopeRef)
                val eventType = instance as XmlPullParser
                val xmlTag = interceptor as TextHolder
                // When the helper's check on the parser returns true, the parser advances to the
                // next tag first.
                if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l1.B(eventType)) {
                    eventType.nextTag()
                }
                // Only a START_TAG position is walked. END_DOCUMENT ends quietly, and any other
                // event fails.
                when (eventType.eventType) {
                    XmlPullParser.END_DOCUMENT -> {
                        return Unit
                    }
                    XmlPullParser.START_TAG -> {
                        // XmlPullParser reports the same depth for a tag's START_TAG, its TEXT and
                        // its END_TAG. For example, if the tag is at depth 2, its own events are
                        // at depth 2 and its children start at depth 3.
                        val endDepth = eventType.depth
                        // The loop normally ends through the END_TAG return below. The depth
                        // condition also ends it if the parser has moved above the tag.
                        while (eventType.depth >= endDepth) {

                            // With endDepth 2, a child at depth 3 gives offset 1 and is handed to
                            // the helper. A grandchild at depth 4 gives offset 2, matches no
                            // branch, and is skipped.
                            when (eventType.depth - endDepth) {
                                0 -> { // Events of the current tag itself
                                    when (eventType.eventType) {
                                        // Opening event of the current tag.
                                        XmlPullParser.START_TAG -> {}
                                        // Complete text is read from the tag
                                        XmlPullParser.TEXT -> {
                                            // Before collecting the text, make sure it is not null or blank.
                                            eventType.text
                                                ?.takeIf { it.isNotBlank() }
                                                ?.run {
                                                    // If a tag has several non-blank text chunks, each
                                                    // overwrites the holder's text, so the last trimmed
                                                    // chunk is kept.
                                                    val trimmedText = this.trim()
                                                    xmlTag.text = trimmedText
                                                }
                                        }
                                        // End of tag reached. Return to caller
                                        XmlPullParser.END_TAG -> return Unit
                                        // Do nothing for other events.
                                        else -> { }
                                    }
                                }
                                // Direct children of the current tag.
                                1 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l1.C(eventType)
                            }
                            // Advances exactly one event per pass. If the child helper leaves the
                            // parser at the child's END_TAG, this step moves past it.
                            eventType.next()
                        }
                    }
                    else -> {
                        // fail throws, so the return null below is reached only if it does not.
                        StateErrors.fail("iterateCurrentTagEvents call is allowed only for START_TAG event")
                        return null
                    }
                }
                return Unit
            }
            6 -> {
                // eventTracker may be null; the branches below use it only through null checks or
                // safe calls.
                val adView = instance as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n
                val eventTracker = adView.c_3
                ResultSupport.throwOnFailure(result)
                val event = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e
                when (event) {
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d -> {
                        // Tracking URLs are sent only when both the tracker and its URL list
                        // exist. The ad view is notified in either case.
                        if (eventTracker != null) {
                            val vastEvent = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.e0.Companion
                            val urls = eventTracker.e_2 as List<*>?
                            if (urls != null) {
                                (eventTracker.f_2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.n1)
                                    .a(urls, vastEvent, null, null)
                            }
                        }
                        // Builds the value passed to the ad view from the event's own field.
                        adView.h(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c(event.a))
                    }

                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a -> {
                        adView.h(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a)
                    }

                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c -> {
                        // The tracker call is skipped when there is no tracker; the view call
                        // still runs.
                        eventTracker?.m()
                        adView.h(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b)
                    }

                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.b -> {
                        (interceptor as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u).a.destroy()
                    }

                    else -> {
                        // Reached only for an event subtype that none of the branches above
                        // covers.
                        BranchErrors.noWhenBranchMatched()
                        return null
                    }
                }
                return Unit
            }
            7 -> {
                // The handler is nullable, so both callbacks are called with safe calls.
                val completionHandler = instance as OTCallback?
                ResultSupport.throwOnFailure(result)
                val error = receiver as JSONObject
                val cDNUrl = interceptor as String?

                // Call completion handler with appropriate result based on cached data availability
                if (com.moloco.sdk.internal.publisher.i0.N(error)) {
                    // No cached data available - return error
                    val bannerResponse = com.lansano.otpublishers.headless.Public.Response.OTResponse("OTError", 17, cDNUrl, "")
                    // Failure carries the CDN URL and an empty payload.
                    completionHandler?.onFailure(bannerResponse)
                } else {
                    // Cached data available - return success with warning message
                    OTLogger.c("OTCMP", 4,
                        "Banner API failed but cached data available. Returning success with cached data.")

                    // Success carries the JSON object's string form as its payload.
                    val successResponse = com.lansano.otpublishers.headless.Public.Response.OTResponse(
                        "OTSuccess", 19,
                        "Banner API fetch failed. Using cached data from previous fetch.",
                        error.toString()
                    )
                    completionHandler?.onSuccess(successResponse)
                }
                // Returns null instead of Unit when no handler was supplied.
                return if (completionHandler != null) Unit else null
            }
            8 -> {
                // Casting the event before throwOnFailure lets the finally block below recycle it.
                val originalTouchEvent = interceptor as MotionEvent
                ResultSupport.throwOnFailure(result)
                // Recycling in finally frees the event even if the listener throws. A listener
                // must therefore not keep the event after onTouch returns.
                try {
                    val touchCapture = receiver as TouchCapture
                    if (touchCapture.enabled) {
                        val listener = touchCapture.listener as TouchListener?
                        if (listener != null) {
                            val currentUrl = instance as String?
                            listener.onTouch(
                                currentUrl,
                                originalTouchEvent
                            )
                        }
                    }
                } finally {
                    // Ensure touch event is still recycled
                    originalTouchEvent.recycle()
                }
                return Unit
            }
            else -> {
                // The local names shadow the fields. The local receiver is the lookup host, the
                // local instance is the Optional, and the timeout is read from this.receiver.
                val receiver = instance as LookupHost
                val instance = interceptor as Optional<*>?
                ResultSupport.throwOnFailure(result)

                return try {
                    // A null timeout selects resolveDefault; any non-null value is passed to
                    // resolve.
                    val connectTimeout = this.receiver as Long?

                    val cachedBid = connectTimeout?.let {
                        // A null source makes the !! throw a NullPointerException, which the catch
                        // below turns into a failure Outcome.
                        receiver.source!!.resolve(it, instance)
                    } ?: run {
                        receiver.source!!.resolveDefault(instance)
                    }
                    Outcome(cachedBid)
                } catch (e: Exception) {
                    // Any exception is returned as a failure Outcome instead of propagating to the
                    // caller.
                    Outcome(OutcomeFailure(e))
                }
            }

        }
    }


}
