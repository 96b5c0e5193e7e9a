/*
 * Holds many small suspend bodies in one class and picks one by an integer label, so one instance
 * stands for whichever body it was built with. A caller invokes it with a value and a
 * continuation. invoke goes through create, which builds a fresh instance carrying the same label,
 * and then runs invokeSuspend on it. create decides per label whether the invoke argument or a
 * captured value becomes subject. Each invokeSuspend branch first rethrows any failure passed in
 * as its result, then casts subject and captured to the types that branch expects and does its
 * work.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.util.Base64
import android.webkit.WebSettings
import android.webkit.WebView

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException
import java.util.zip.GZIPInputStream

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Job

/**
 * Suspend lambda shared by several call sites; [label] selects which body runs.
 * [subject] holds either the lambda argument or the first captured value, [captured] the other captured value.
 */
class MultiSuspendLambda : SuspendLambdaBase, (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; create passes it unchanged to the
     * copy it builds, except for unknown labels, which become 29.
     */
    @JvmField
    val label: Int

    /**
     * A var because create assigns the invoke argument to it after construction for the labels
     * that take an argument.
     */
    @JvmField
    var subject: Any?

    @JvmField
    val captured: Any?

    constructor(subject: Any?, captured: Any?, completion: CoroutineContinuation, label: Int) : super(2, completion) {
        // The arity 2 passed to the base matches the two-argument (value, completion) invoke
        // signature this class implements.
        this.label = label
        this.subject = subject
        this.captured = captured
    }

    /**
     * Leaves subject null so create can fill it with the invoke argument afterwards.
     */
    constructor(captured: Any?, completion: CoroutineContinuation, label: Int) : super(2, completion) {
        this.label = label
        this.subject = null
        this.captured = captured
    }

    /**
     * Builds the instance that actually runs, bound to the given completion, so one template
     * instance can serve repeated invocations.
     */
    public override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (label) {
            // For these labels the body reads the invoke argument as subject, so the new instance
            // keeps captured and takes value as its subject.
            0, 1, 2, 3, 4, 5, 9, 12, 15, 16, 20, 21, 26, 27 -> {
                val lambda = MultiSuspendLambda(captured, completion, label)
                lambda.subject = value
                return lambda
            }
            // These labels ignore the argument and run on both captured values, so subject and
            // captured are both copied.
            6, 7, 8, 10, 11, 13, 14, 17, 18, 19, 22, 23, 24, 25, 28 ->
                return MultiSuspendLambda(subject, captured, completion, label)
            else -> {
                // Every label outside the two lists maps to 29, which invokeSuspend handles in its
                // final else branch.
                val lambda = MultiSuspendLambda(captured, completion, 29)
                lambda.subject = value
                return lambda
            }
        }
    }

    /**
     * Apart from label 28, invoke always goes through create first, so the body runs on a new
     * instance and not on this one.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (label) {
            4 -> {
                (create(value, completion as CoroutineContinuation) as MultiSuspendLambda).invokeSuspend(Unit)
                throw NullPointerException()
            }
            // Builds the instance directly from the current subject and callback; the casts check
            // their types before the body runs.
            28 -> return MultiSuspendLambda(subject as String, captured as OTCallback?, completion as CoroutineContinuation, 28)
                .invokeSuspend(Unit)
            else -> return (create(value, completion as CoroutineContinuation) as MultiSuspendLambda).invokeSuspend(Unit)
        }
    }

    /**
     * The result argument carries the outcome of the previous resumption; each branch passes it to
     * ResultUtils.throwOnFailure before doing its own work.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure delivered through result, so the body below only runs after a
                // successful resumption.
                ResultUtils.throwOnFailure(result)
                val current = subject as IndexedState
                // Returns true only when the current state is terminal and its index is at or
                // below the captured state's index; for example, a terminal state at index 2
                // against a captured index of 3 gives true.
                return current is TerminalState && current.index <= (captured as IndexedState).index
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                // The job is taken from the scope's context, so the block can be interrupted if
                // that job is cancelled.
                val coroutineContext = (subject as TaskScope).coroutineContext
                val function = captured as () -> Any?
                // Runs the block on the current thread, interrupting it if the parent job is cancelled.
                try {
                    val state = InterruptibleState()
                    // Registers the state object as a completion handler on the parent job, and
                    // keeps the handle so that clearInterrupt can detach it later.
                    state.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.requireJob(coroutineContext), true, state)
                    while (true) {
                        val unsafe = UnsafeAccess.unsafe
                        val offset = InterruptibleState.stateOffset
                        // Reads the state field atomically through its offset; 0 goes through the
                        // compare-and-swap below, 2 and 3 go straight to the block, and any other
                        // value is reported as invalid.
                        val current = unsafe.getIntVolatile(state, offset)
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                InterruptibleState.invalidState(current)
                                throw NullPointerException()
                            }
                        } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                            // A failed swap means another thread changed the state, so the loop
                            // reads it again.
                            continue
                        }
                        try {
                            return function.invoke()
                        } finally {
                            // Runs whether the block returns or throws, so interrupt handling is
                            // undone before control leaves this call.
                            state.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // Converts the thread interrupt into coroutine cancellation and keeps the
                    // original exception as the cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                (captured as (Any?) -> Any?).invoke(subject)
                return Unit
            }
            3 -> {
                ResultUtils.throwOnFailure(result)
                val scope = subject as TaskScope
                val owner = captured as LifecycleBoundScope
                val lifecycle = owner.lifecycle
                // Registers the owner as an observer only when the lifecycle state compares at or
                // above INITIALIZED; otherwise the scope's job, if it has one, is cancelled.
                if (lifecycle.currentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(owner)
                } else {
                    val job = scope.coroutineContext.get(JobKey.key) as Job?
                    job?.cancel(null)
                }
                return Unit
            }
            4 -> {
                ResultUtils.throwOnFailure(result)
                throw NullPointerException()
            }
            5 -> {
                ResultUtils.throwOnFailure(result)
                // Collects the names of every key currently in the snapshot for the membership
                // test below.
                val keys = (subject as PreferenceSnapshot).asMap().keys
                val names = keys.map { it.name }
                val required = captured as Set<*>
                var missing = false
                // The marker set counts as missing by itself, while an empty ordinary set counts
                // as nothing missing.
                if (required !== EmptySetMarker.INSTANCE) {
                    if (!required.isEmpty()) {
                        for (key in required) {
                            // Stops at the first required key not found among the names; for
                            // example, required {"a","b"} against names ["a"] gives true at "b".
                            if (!names.contains(key as String)) {
                                missing = true
                                break
                            }
                        }
                    }
                } else {
                    missing = true
                }
                // Returns true when a required key is absent or the marker was passed, and false
                // otherwise.
                return missing
            }
            6 -> {
                ResultUtils.throwOnFailure(result)
                val listeners = com.moloco.sdk.acm.services.c.c_3
                val name = subject as String
                val iterator = listeners.iterator()
                // With no listeners the body finishes at once with Unit.
                if (!iterator.hasNext()) {
                    return Unit
                }
                if (iterator.next() == null) {
                    val serviceState = com.moloco.sdk.acm.services.c.a
                    com.moloco.sdk.acm.services.c.f(name)
                    throw NullPointerException()
                }
                Failures.raise()
                return null
            }
            7 -> {
                ResultUtils.throwOnFailure(result)
                (subject as LifecycleHandle).addObserver(captured as com.moloco.sdk.internal.ilrd.e)
                return Unit
            }
            8 -> {
                ResultUtils.throwOnFailure(result)
                // Builds the result from field i of the subject and the captured string.
                return com.moloco.sdk.internal.ilrd.k((subject as com.moloco.sdk.internal.ilrd.e).i, captured as String)
            }
            9 -> {
                ResultUtils.throwOnFailure(result)
                val event = subject as com.moloco.sdk.internal.ilrd.o
                // Logs the event before dispatching it.
                MolocoLogger.info("IlrdService", "Revenue event: " + event)
                val service = (captured as com.moloco.sdk.internal.ilrd.q).d as com.moloco.sdk.internal.ilrd.e
                val scope = service.b
                // Label 6 selects the DispatchLambda body that receives this service and event.
                val dispatch = DispatchLambda(service, event, null, 6)
                // Starts the dispatch in the service's own scope with the default start mode and
                // returns right away without waiting for it.
                CoroutineBuilders.launch(scope, EmptyCoroutineContext, StartMode.DEFAULT, dispatch)
                return Unit
            }
            10 -> {
                ResultUtils.throwOnFailure(result)
                // Turns parsing into a value: k0 wraps a successful response, and j0 wraps a
                // failure built by b from decoding details or by a from any other exception.
                val parseResult: com.moloco.sdk.internal.l0 = try {
                    val json = (subject as com.moloco.sdk.internal.ortb.d).a
                    val body = captured as String
                    val response = com.moloco.sdk.internal.ortb.f.a(
                        json.decodeFromString(com.moloco.sdk.internal.ortb.model.c0.Companion.serializer(), body)
                            as com.moloco.sdk.internal.ortb.model.c0
                    )
                    com.moloco.sdk.internal.k0(response)
                } catch (e: DecodingException) {
                    com.moloco.sdk.internal.j0(com.moloco.sdk.internal.ortb.b(e.details))
                } catch (e: CancellationException) {
                    // Rethrown before the general catch so that cancellation spreads instead of
                    // turning into a failed parse result.
                    throw e
                } catch (e: Exception) {
                    com.moloco.sdk.internal.j0(com.moloco.sdk.internal.ortb.a(e))
                }
                return parseResult
            }
            11 -> {
                ResultUtils.throwOnFailure(result)
                // Returns the decoded text, or null when either step fails; failures are logged
                // and never thrown.
                MolocoLogger.debug("Base64GzippedBidProcessor", "Starting bid response pre-process with base64 decode and gunzip")
                val encoded = captured as String
                var processed: String? = null
                try {
                    // Flag 0 is Base64.DEFAULT; malformed input throws and is caught by the outer
                    // catch, which leaves processed null.
                    val bytes = Base64.decode(encoded, 0)
                    MolocoLogger.debug("Base64GzippedBidProcessor", "Base64 decoded bidresponse: " + bytes)
                    val input = ByteArrayInputStream(bytes)
                    // The GZIP constructor reads the stream header, so input that is not gzip
                    // throws here, before the loop, and also lands in the outer catch.
                    val gzipInput = GZIPInputStream(input, 2048)
                    val output = ByteArrayOutputStream()
                    val buffer = ByteArray(2048)
                    var unzipped = true
                    try {
                        while (true) {
                            // Copies 2048-byte chunks until read returns -1 at end of stream.
                            val read = gzipInput.read(buffer)
                            if (read == -1) {
                                break
                            }
                            output.write(buffer, 0, read)
                        }
                    } catch (e: Exception) {
                        MolocoLogger.warn("Base64GzippedBidProcessor", "Failed to unzip bidresponse, perhaps a non-gzipped response")
                        // A failure partway through leaves unzipped false, so partial output is
                        // never turned into a string.
                        unzipped = false
                    } finally {
                        input.close()
                        gzipInput.close()
                    }
                    if (unzipped) {
                        // Decodes the whole decompressed buffer as UTF-8 in one step.
                        processed = String(output.toByteArray(), Charsets.UTF_8)
                    }
                } catch (e: Exception) {
                    MolocoLogger.warn(
                        "Base64GzippedBidProcessor",
                        "Failed to base64 decode bidresponse, perhpas a non-base64 encoded response"
                    )
                }
                MolocoLogger.debug("Base64GzippedBidProcessor", "Processed bidresponse: " + processed)
                return processed
            }
            12 -> {
                ResultUtils.throwOnFailure(result)
                val scope = subject as TaskScope
                val view = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.g
                // Starts two jobs in the caller's scope using f with selectors 0 and 1; they run
                // alongside the layout setup below.
                CoroutineBuilders.launchWithDefaults(
                    scope, null, null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f(view, null, 0), 3
                )
                CoroutineBuilders.launchWithDefaults(
                    scope, null, null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f(view, null, 1), 3
                )
                val context = view.h
                val staticContent = view.j
                // Builds the layout from the view's context and static content, passes it to the
                // watermark, then stores it as the view's adView.
                val layout = com.lansano.otpublishers.headless.Internal.Helper.e.d(context, staticContent)
                (view.watermark as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b).b(layout)
                view.adView = layout
                return Unit
            }
            13 -> {
                ResultUtils.throwOnFailure(result)
                val iterator = (subject as List<*>).iterator()
                // Cancels every job in the subject list before closing.
                while (iterator.hasNext()) {
                    (iterator.next() as Job).cancel(null)
                }
                MolocoLogger.info("TemplateFullscreenAd", "Calling close()")
                val activityRef = FullscreenWebviewActivity.i
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.n()
                // The handler is bound to the main looper, so the posted action runs on the main
                // thread.
                val handler = Handler(Looper.getMainLooper())
                val ad = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.l
                // Runs the close action one second (1000 ms) later instead of immediately.
                handler.postDelayed(com.appsflyer.a(ad, 2), 1000L)
                return Unit
            }
            14 -> {
                ResultUtils.throwOnFailure(result)
                val target = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o
                val dir: File = (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a).a.b
                var stats: com.moloco.sdk.internal.utils.c? = null
                try {
                    val parent = dir.parent
                    // Uses the parent directory's volume when there is one, and the directory's
                    // own path when parent is null.
                    val fs = StatFs(parent ?: dir.absolutePath)
                    // Any failure reading volume stats leaves stats null, and usage then stays
                    // null.
                    stats = com.moloco.sdk.internal.utils.c(fs.availableBytes, fs.totalBytes)
                } catch (e: Exception) {
                }
                // Buckets the used share of the volume holding the cache directory.
                var usage: String? = null
                if (stats != null) {
                    val total = stats.b
                    // A total of zero gives no percentage; otherwise used space is (total -
                    // available) * 100 / total in integer math, so total 200 and available 60 give
                    // 70.
                    val percent: Int? = if (total > 0L) {
                        ((total - stats.a) * 100L / total).toInt()
                    } else {
                        null
                    }
                    if (percent != null) {
                        // Below 50 is "low", 50 to 74 is "medium", and 75 or more is "high"; 70
                        // from the example above gives "medium".
                        usage = if (percent < 50) "low" else if (percent < 75) "medium" else "high"
                    }
                }
                target.m = usage
                return Unit
            }
            15 -> {
                val renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.e =
                    captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.p
                ResultUtils.throwOnFailure(result)
                val event = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                // Events g and b call listener method a with true and false, a.a calls c, a c
                // event passes its field a, and events h, e, a, c, f and d change nothing.
                if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.g) {
                    val adShowListener = renderer.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r?
                    adShowListener?.a(true)
                } else if (event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.h) {
                    if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.b) {
                        val adShowListener = renderer.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r?
                        adShowListener?.a(false)
                    } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.a) {
                        val adShowListener: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i? =
                            renderer.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r?
                        adShowListener?.c()
                    } else if (event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c) {
                        val adShowListener: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i? =
                            renderer.adShowListener as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r?
                        adShowListener?.a(event.a)
                    } else if (event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.e
                        && event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.a
                        && event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.c
                        && event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.f
                        && event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.d
                    ) {
                        // Any event outside the handled cases reaches NoWhenBranch.fail.
                        NoWhenBranch.fail()
                        return null
                    }
                }
                return Unit
            }
            16 -> {
                ResultUtils.throwOnFailure(result)
                val event = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f0
                ((captured as MraidHost).bridge as com.facebook.ads.a).g(event.a)
                return Unit
            }
            17 -> {
                ResultUtils.throwOnFailure(result)
                ((subject as com.facebook.ads.a).c_3 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f)
                    .loadUrl("javascript:" + (captured as String))
                return Unit
            }
            18 -> {
                ResultUtils.throwOnFailure(result)
                val webView: WebView = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f
                val settings: WebSettings = webView.settings
                val mode = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e
                // The switch-map entry for the mode's ordinal chooses the setting: 1 requires a
                // user gesture, 2 does not, and any other entry keeps the current value.
                val requiresGesture = when (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.d
                    .`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$e`[mode.ordinal]) {
                    1 -> true
                    2 -> false
                    else -> webView.settings.mediaPlaybackRequiresUserGesture
                }
                settings.mediaPlaybackRequiresUserGesture = requiresGesture
                return Unit
            }
            19 -> {
                ResultUtils.throwOnFailure(result)
                (subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d).a
                    .a(captured as String)
                return Unit
            }
            20 -> {
                ResultUtils.throwOnFailure(result)
                val event = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                (captured as AdEventHandler).invoke(event)
                return Unit
            }
            21 -> {
                ResultUtils.throwOnFailure(result)
                val status = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.h
                // Logs download progress only for status f, as downloaded/total bytes.
                if (status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f) {
                    val builder = StringBuilder("Stream status: ")
                    val progress = status.b
                    val prefix = builder.append(progress.a).append('/')
                    MolocoLogger.info(
                        "VastAdLoaderImpl",
                        prefix.append(progress.b).append(" bytes downloaded").toString()
                    )
                }
                // Returns true when the status is d or e, and false for f and any other status.
                return status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d
                    || status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.e
            }
            22 -> {
                ResultUtils.throwOnFailure(result)
                val player = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.l
                // Plays when the captured flag is true and pauses when it is false.
                if ((captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.v).a as Boolean) {
                    player.play()
                } else {
                    player.pause()
                }
                return Unit
            }
            23 -> {
                ResultUtils.throwOnFailure(result)
                val holder = subject as ValueHolder
                val resource = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0
                var mraidUrl: String? = null
                if (resource is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0) {
                    val mraidPattern = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o0.a_4
                    val url = resource.a.a
                    // The match is case-insensitive, so a URL ending in "MRAID.JS" also counts.
                    if (url.contains("mraid.js", true)) {
                        mraidUrl = url
                    }
                } else if (resource is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g0) {
                    val mraidPattern = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o0.a_4
                    val url = resource.a.a
                    if (url.contains("mraid.js", true)) {
                        mraidUrl = url
                    }
                } else {
                    // Any resource that is not f0, g0 or h0 reaches NoWhenBranch.fail and the body
                    // returns null.
                    if (resource !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h0) {
                        NoWhenBranch.fail()
                        return null
                    }
                    val script = resource.a
                    val type = script.b
                    val url = script.a
                    // For h0 resources only scripts of type JS are checked for the mraid name.
                    if (type == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n.JS) {
                        val mraidPattern = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o0.a_4
                        if (url.contains("mraid.js", true)) {
                            mraidUrl = url
                        }
                    }
                }
                // Stores the matched URL, or null when nothing matched, in the holder for the
                // caller to read.
                holder.value = mraidUrl
                return Unit
            }
            24 -> {
                // The request's position and length are read before result is checked.
                val request = captured as DataRequest
                val position = request.position
                val source = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.g
                val url = source.b
                ResultUtils.throwOnFailure(result)
                try {
                    val status = source.a(url)
                    val file: File
                    // Both a finished download (d) and one still in progress (f) give a file; any
                    // other status marks the source with g_3 and fails the open.
                    if (status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d) {
                        file = status.a
                    } else {
                        if (status !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f) {
                            source.g_3 = true
                            MolocoLogger.error("ProgressiveMediaFileDataSource", "Failed to download file: " + url)
                            throw IOException("Cannot read file: " + url)
                        }
                        file = status.a
                    }
                    // A status can name a file that has not been created yet, so its existence is
                    // checked before opening it.
                    if (!file.exists()) {
                        throw IOException("Cannot read file, does not exist yet: " + url)
                    }
                    val randomAccessFile = RandomAccessFile(file, "r")
                    // Seeks to the requested position so reads start there.
                    randomAccessFile.seek(position)
                    source.d = randomAccessFile
                    var length = request.length
                    // A length of -1 means read to the end of the file; a 1000-byte file opened at
                    // position 200 gives 800.
                    if (length == -1L) {
                        length = file.length() - position
                    }
                    source.e = length
                    // Zero bytes left while flag f is set and the download is still reporting
                    // status i.a is logged as a likely streaming error and marks g_3.
                    if (length == 0L && source.f
                        && status is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f
                        && status.b == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.i.a
                    ) {
                        MolocoLogger.info("ProgressiveMediaFileDataSource", "Streaming error likely detected")
                        source.g_3 = true
                    }
                    return source.e
                } catch (e: IOException) {
                    // Logs the failure and then rethrows the same exception to the caller.
                    MolocoLogger.error("ProgressiveMediaFileDataSource", "Failed to open file: " + url, e)
                    throw e
                }
            }
            25 -> {
                ResultUtils.throwOnFailure(result)
                // Looks the captured string up through the subject's c field and returns that
                // result.
                return (subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.g).c
                    .a(captured as String)
            }
            26 -> {
                ResultUtils.throwOnFailure(result)
                val enabled = (subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.f).a
                val player = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.j
                val currentJob = player.x
                // When enabled, any running job is cancelled before a new one is launched and
                // stored in x, so only one runs at a time.
                if (enabled) {
                    currentJob?.cancel(null)
                    player.x = CoroutineBuilders.launchWithDefaults(
                        player.f, null, null,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.t0(player, null, 2), 3
                    )
                } else if (currentJob != null) {
                    // When disabled, the current job is cancelled; x keeps its reference.
                    currentJob.cancel(null)
                }
                return Unit
            }
            27 -> {
                ResultUtils.throwOnFailure(result)
                val state = subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.f
                (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.n).e.j(state)
                return Unit
            }
            28 -> {
                ResultUtils.throwOnFailure(result)
                // Builds an error response with code 17 whose message is the subject string.
                val response = OTResponse("OTError", 17, subject as String, "")
                val callback = captured as OTCallback?
                if (callback != null) {
                    callback.onFailure(response)
                    return Unit
                }
                // With no callback nothing is reported and the body returns null instead of Unit.
                return null
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                // Builds a client info record from the registration and the reporter's settings,
                // serializes and encodes it, wraps it in a one-entry payload, and returns what
                // ClientRequests.send gives back.
                val registration = subject as RegistrationContext
                val sdkInt = Build.VERSION.SDK_INT
                val builder = ClientInfo.newBuilder()
                val clientId = registration.details.clientId
                // copyOnWrite is called before every setter on builder.instance, so each change is
                // made on the builder's own copy.
                builder.copyOnWrite()
                (builder.instance as ClientInfo).setClientId(clientId)
                val reporter = captured as ClientReporter
                val packageName = reporter.context.packageName
                builder.copyOnWrite()
                (builder.instance as ClientInfo).setPackageName(packageName)
                val settings = reporter.settings
                // Mode 3 maps to environment 3 and every other mode maps to 4; for example, mode 5
                // gives 5 - 2 = 3, which is not 1, so 4.
                val environment = if (settings.mode() - 2 != 1) 4 else 3
                builder.copyOnWrite()
                (builder.instance as ClientInfo).setEnvironment(environment)
                builder.copyOnWrite()
                (builder.instance as ClientInfo).setLibraryVersion("18.9.3")
                val osVersion = sdkInt.toString()
                builder.copyOnWrite()
                (builder.instance as ClientInfo).setOsVersion(osVersion)
                val projectId = registration.details.projectId
                builder.copyOnWrite()
                (builder.instance as ClientInfo).setProjectId(projectId)
                // Debug mode is true for the same mode value, 3, that selects environment 3.
                val debugMode = settings.mode() == 3
                builder.copyOnWrite()
                (builder.instance as ClientInfo).setDebugMode(debugMode)
                val featureEnabled = settings.isEnabled()
                builder.copyOnWrite()
                (builder.instance as ClientInfo).setFeatureEnabled(featureEnabled)
                val modeLabel = settings.label()
                builder.copyOnWrite()
                (builder.instance as ClientInfo).setModeLabel(modeLabel)
                val deviceModel = DeviceDetails.model()
                builder.copyOnWrite()
                (builder.instance as ClientInfo).setDeviceModel(deviceModel)
                val bytes = (builder.build() as ClientInfo).toByteArray()
                val length = bytes.size
                // Encodes the serialized bytes with their length, and the result becomes the data
                // of the single payload entry.
                val encoded = ByteEncoder.DEFAULT.encode(length, bytes)
                val payloadBuilder = ClientPayload.newBuilder()
                val entryBuilder = PayloadEntry.newBuilder()
                entryBuilder.setData(encoded)
                // The payload always carries exactly one entry, built from this record.
                payloadBuilder.addAllEntries(listOf(entryBuilder.build() as PayloadEntry))
                return ClientRequests.send(reporter, payloadBuilder.build() as ClientPayload)
            }
        }
    }
}
