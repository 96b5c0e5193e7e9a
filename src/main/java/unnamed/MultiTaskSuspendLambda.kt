/*
 * Bundles many unrelated suspend bodies into one SuspendLambda: taskId picks the branch that
 * invokeSuspend runs, and payload holds the one object that branch works on. A caller builds an
 * instance with a payload and an id. invoke then calls create to get a fresh copy bound to the
 * given continuation and runs invokeSuspend(Unit) on that copy. Every branch first rethrows a
 * failed prior result through ResultUtils.throwOnFailure, then casts payload to the type it
 * expects, so a mismatched id and payload fails with ClassCastException. No branch suspends; each
 * returns its value or Unit directly.
 */
package unnamed

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.util.Base64
import com.google.firebase.sessions.settings.SessionConfigs
import com.moloco.sdk.internal.MolocoLogger
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import okio.blackholeSink
import okio.buffer
import org.json.JSONObject

/**
 * The arity 2 passed to SuspendLambda matches the two-argument invoke; payload and taskId are
 * fixed at construction and carried into every copy that create returns.
 */
class MultiTaskSuspendLambda(
    @JvmField val payload: Any?,
    continuation2: Continuation2<Any?>?,
    @JvmField val taskId: Int
) : SuspendLambda(2, continuation2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, continuation2: Continuation2<*>): Continuation2<Unit> {
        // The obj argument is ignored, so the lambda's first parameter never reaches any branch
        // body.
        when (this.taskId) {
            // Only id 1 re-casts payload to Callable, so a wrong payload for that id fails here at
            // creation instead of later at call time; every other id copies payload unchanged.
            1 -> return MultiTaskSuspendLambda(payload as Callable<*>, continuation2 as Continuation2<Any?>, 1)
            else -> return MultiTaskSuspendLambda(payload, continuation2 as Continuation2<Any?>, taskId)
        }
    }

    override fun invoke(value: Any?, continuation2: Any?): Any? {
        when (this.taskId) {
            // Both arms are identical: each call builds a new copy, so repeated invocations never
            // share continuation state.
            1 -> return (create(value, continuation2 as Continuation2<*>) as MultiTaskSuspendLambda).invokeSuspend(Unit)
            else -> return (create(value, continuation2 as Continuation2<*>) as MultiTaskSuspendLambda).invokeSuspend(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(obj: Any?): Any? {
        when (this.taskId) {
            0 -> {
                ResultUtils.throwOnFailure(obj)
                // Id 0 only logs; the message text comes from the WorkSpec's string form appended
                // to the prefix.
                TaggedValue.get().debug(ConstraintTracking.TAG, "Constraints changed for " + (payload as WorkSpec))
                return Unit
            }
            1 -> {
                ResultUtils.throwOnFailure(obj)
                // Runs the Callable on whatever thread resumes this continuation and returns its
                // result; an exception from call propagates to the caller.
                return (payload as Callable<*>).call()
            }
            2 -> {
                ResultUtils.throwOnFailure(obj)
                val diskLruCache = payload as DiskLruCache
                // Holding the cache's monitor keeps this cleanup from interleaving with any other
                // code that synchronizes on the same cache object.
                synchronized(diskLruCache) {
                    // A cache that is not yet initialized or is already closed is left untouched.
                    if (!diskLruCache.initialized || diskLruCache.closed) {
                        return Unit
                    }
                    try {
                        diskLruCache.trimToSize()
                    } catch (e: IOException) {
                        // A failed trim is only recorded, so the journal rewrite below still runs.
                        diskLruCache.trimFailed = true
                    }
                    try {
                        // The rewrite happens only at 2000 or more operations since the last one;
                        // for example 1999 skips it and 2000 triggers it.
                        if (diskLruCache.operationsSinceRewrite >= 2000) {
                            diskLruCache.writeJournal()
                        }
                    } catch (e: IOException) {
                        diskLruCache.rewriteFailed = true
                        // After a failed rewrite, the journal writer becomes a buffered sink that
                        // discards every byte, so later journal writes don't throw.
                        diskLruCache.journalWriter = blackholeSink().buffer()
                    }
                }
                return Unit
            }
            3 -> {
                ResultUtils.throwOnFailure(obj)
                // Id 3 does no work beyond the cast; the payload itself is the result.
                return payload as SessionConfigs
            }
            4 -> {
                ResultUtils.throwOnFailure(obj)
                val manager = payload as TargetRequestManager
                // A current request has its job cancelled and is removed from its lifecycle, along
                // with its target when that is a LifecycleListener; currentRequest is cleared in
                // every case, so a second run finds null.
                val delegate = manager.currentRequest
                if (delegate != null) {
                    val lifecycle = delegate.lifecycle
                    val job = delegate.job
                    job.cancel(null)
                    val target = delegate.target
                    if (target is LifecycleListener) {
                        lifecycle.removeObserver(target)
                    }
                    lifecycle.removeObserver(delegate)
                }
                manager.currentRequest = null
                return Unit
            }
            // Ids 5 and 6 each make a single call through a member of the payload and return Unit.
            5 -> {
                ResultUtils.throwOnFailure(obj)
                ((payload as com.moloco.sdk.acm.eventprocessing.h).b as com.moloco.sdk.acm.eventprocessing.c).a()
                return Unit
            }
            6 -> {
                ResultUtils.throwOnFailure(obj)
                (payload as com.moloco.sdk.acm.services.a).b.a()
                return Unit
            }
            7 -> {
                ResultUtils.throwOnFailure(obj)
                val dVar = payload as com.moloco.sdk.acm.eventprocessing.d
                // Only the run that flips e from false to true logs and adds the observer, so d is
                // registered on c_3 at most once per payload.
                if ((dVar.e as AtomicBoolean).compareAndSet(false, true)) {
                    com.moloco.sdk.acm.services.c.c("ApplicationLifecycleObserver", "Start observing application lifecycle events")
                    (dVar.c_3 as ObservableLifecycle).addObserver(dVar.d as com.moloco.sdk.acm.services.a)
                }
                return Unit
            }
            8 -> {
                ResultUtils.throwOnFailure(obj)
                // The expiry is the "exp" field of the JSON payload after the colon, in its second dot-separated part.
                val outcome: com.moloco.sdk.internal.l0 = try {
                    // Either split index throws when its separator is missing; that error, like a
                    // Base64 or JSON error, lands in the catch below.
                    val bytes = Base64.decode((payload as String).split(':')[1].split(".")[1], 0)
                    val exp = JSONObject(bytes.decodeToString()).getLong("exp")
                    // A successful parse yields a k0 built around the exp value.
                    com.moloco.sdk.internal.k0(com.moloco.sdk.internal.bidtoken.a(exp))
                } catch (e: Exception) {
                    // Every exception becomes a j0 built from its text and -1, so this branch
                    // returns a value instead of throwing.
                    com.moloco.sdk.internal.j0(com.moloco.sdk.internal.x(e.toString(), -1))
                }
                return outcome
            }
            9 -> {
                ResultUtils.throwOnFailure(obj)
                val bVar = payload as com.moloco.sdk.internal.error.crash.b
                // The handler is installed only while b is null, which keeps a second run from
                // replacing it again; the previous default handler is saved in b before the new
                // one is set.
                if (bVar.b == null) {
                    bVar.b = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(com.moloco.sdk.internal.error.crash.a(bVar))
                }
                return Unit
            }
            10 -> {
                ResultUtils.throwOnFailure(obj)
                val service = payload as com.moloco.sdk.internal.ilrd.q
                // Walks the lazily built provider list once and acts on each provider's current
                // state value.
                for (provider in (service.e as LazyValue<*>).value as List<com.moloco.sdk.internal.ilrd.p>) {
                    val state = provider.state.value as com.moloco.sdk.internal.ilrd.u
                    // An r state logs a warning with its a field and skips the provider.
                    if (state is com.moloco.sdk.internal.ilrd.r) {
                        MolocoLogger.warn("IlrdService", "Failed to subscribe to " + provider.a() + " ILRD: " + state.a)
                        continue
                    }
                    if (state is com.moloco.sdk.internal.ilrd.t) {
                        // A t state calls b(); a failure is logged, and only a non-failure result
                        // adds the provider to f and launches its c() flow in service.b with a
                        // MultiSuspendLambda action of id 9.
                        val outcome = provider.b()
                        val error = ResultValue.exceptionOrNull(outcome)
                        if (error != null) {
                            MolocoLogger.warn("IlrdService", "Failed to subscribe to " + provider.a() + " ILRD: " + error)
                        }
                        if (outcome !is ResultFailure) {
                            (service.f as MutableSet<Any?>).add(provider)
                            val source = provider.c()
                            val action = MultiSuspendLambda(service, null, 9)
                            FlowLaunch.launchIn(FlowWithAction(source, action, 2), service.b as CoroutineScopeContext)
                        }
                        continue
                    }
                    // An s state simply moves on to the next provider; any other state reaches
                    // Unreachable.fail(), and the null return comes after it.
                    if (state !is com.moloco.sdk.internal.ilrd.s) {
                        Unreachable.fail()
                        return null
                    }
                }
                return Unit
            }
            // Clears every entry through a's editor; the boolean that commit returns is discarded.
            11 -> {
                ResultUtils.throwOnFailure(obj)
                (payload as com.moloco.sdk.internal.services.init.h).a.edit().clear().commit()
                return Unit
            }
            12 -> {
                ResultUtils.throwOnFailure(obj)
                val ad = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i0
                // The creative type is derived from ad.d.a, stored in h_2, logged and also
                // returned as the result.
                val creativeType = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o0.a(ad.d.a)
                ad.h_2 = creativeType
                MolocoLogger.debug("AggregatedFullscreenAd", "Native ad resolved creativeType: " + creativeType)
                return creativeType
            }
            13 -> {
                ResultUtils.throwOnFailure(obj)
                // Id 13 does nothing beyond rethrowing a failed result.
                return Unit
            }
            14 -> {
                ResultUtils.throwOnFailure(obj)
                val gVar = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g
                val tracker = gVar.l as com.moloco.sdk.internal.ilrd.q
                // The string list in e is passed to f.a once and then set to null, so a repeat run
                // skips that call and only calls gVar.a again.
                val list = tracker.e as ArrayList<String>?
                if (list != null) {
                    (tracker.f as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.n1).a(list, null, null, null)
                    tracker.e = null
                }
                gVar.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c.a)
                return Unit
            }
            15 -> {
                ResultUtils.throwOnFailure(obj)
                // Same steps as id 14, reached through the payload's b_3.
                val gVar2 = (payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.l).b_3
                val tracker2 = gVar2.l as com.moloco.sdk.internal.ilrd.q
                val list2 = tracker2.e as ArrayList<String>?
                if (list2 != null) {
                    (tracker2.f as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.n1).a(list2, null, null, null)
                    tracker2.e = null
                }
                gVar2.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c.a)
                return Unit
            }
            16 -> {
                ResultUtils.throwOnFailure(obj)
                val bVar2 = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b
                val tracker3 = bVar2.f
                // Same one-shot hand-off as ids 14 and 15, here through d_3 and g.
                val list3 = tracker3.d_3 as List<String>?
                if (list3 != null) {
                    (tracker3.g as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.n1).a(list3, null, null, null)
                    tracker3.d_3 = null
                }
                val displayStarted = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a.DisplayStarted
                // After the hand-off, a coroutine is launched in bVar2.d carrying DisplayStarted;
                // this branch does not wait for it.
                CoroutineLauncher.launch(
                    bVar2.d, null, null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f(bVar2, displayStarted, null, 4),
                    3
                )
                return Unit
            }
            // Ids 17 and 18 pass linear.b.c to e, either on the payload itself or on the payload's
            // b.
            17 -> {
                ResultUtils.throwOnFailure(obj)
                (payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e)
                    .e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b.c)
                return Unit
            }
            18 -> {
                ResultUtils.throwOnFailure(obj)
                val eVar = (payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g0).b
                eVar.e(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b.c)
                return Unit
            }
            // Id 19 always reports failure to the OTCallback with a fixed OTResponse; nothing is
            // fetched here.
            19 -> {
                ResultUtils.throwOnFailure(obj)
                (payload as OTCallback).onFailure(OTResponse("OTError", 3, "Failed to fetch OT CMP data", ""))
                return Unit
            }
            20 -> {
                ResultUtils.throwOnFailure(obj)
                val collector = payload as GservicesIdCollector
                // A null cursor skips straight to the throws below.
                val cursorQuery: Cursor? = collector.contentResolver.query(Uri.parse("content://com.google.android.gsf.gservices"), null, null, arrayOf("android_id"), null)
                var string = ""
                if (cursorQuery != null) {
                    // The value is read from column index 1, so a cursor with no rows or fewer
                    // than two columns leaves string empty.
                    if (cursorQuery.moveToFirst() && cursorQuery.getColumnCount() >= 2) {
                        try {
                            // Parsing to Long and back rejects non-numeric text; a parse error,
                            // including from a null cell, is swallowed and string stays empty.
                            string = java.lang.Long.parseLong(cursorQuery.getString(1)).toString()
                        } catch (e: Exception) {
                        }
                    }
                    // The cursor is closed before any result is built, on both the found and the
                    // not-found paths.
                    cursorQuery.close()
                    if (string != "") {
                        val signalSetBuilder = SignalSet.newBuilder()
                        val signalValueBuilder = SignalValue.newBuilder()
                        signalValueBuilder.setValue(string)
                        signalSetBuilder.addAllValues(listOf(signalValueBuilder.build()))
                        return UiHelper.toResult(collector, signalSetBuilder.build() as SignalSet)
                    }
                }
                // Without an id, API levels above 34 throw ANDROID_ID_MISSING_NEW_SDK and older
                // ones ANDROID_ID_MISSING; for example SDK 35 takes the first throw and 34 the
                // second.
                if (Build.VERSION.SDK_INT > 34) {
                    throw NetworkException(TaggedValue.DEVICE_SIGNALS, TaggedValue.ANDROID_ID_MISSING_NEW_SDK, null, null)
                }
                throw NetworkException(TaggedValue.DEVICE_SIGNALS, TaggedValue.ANDROID_ID_MISSING, null, null)
            }
            21 -> {
                ResultUtils.throwOnFailure(obj)
                val buildCollector = payload as BuildInfoCollector
                val signalSetBuilder2 = SignalSet.newBuilder()
                // The order of this list is the order of values in the SignalSet, so inserting or
                // moving an entry shifts every later position; the ABIs go in as one comma-joined
                // string.
                val values = Lists.of(
                    BuildInfoCollector.stringValue(Build.MANUFACTURER),
                    BuildInfoCollector.stringValue(Build.MODEL),
                    BuildInfoCollector.stringValue(Build.DEVICE),
                    BuildInfoCollector.stringValue(Build.HARDWARE),
                    BuildInfoCollector.stringValue(Build.FINGERPRINT),
                    BuildInfoCollector.stringValue(Build.PRODUCT),
                    BuildInfoCollector.stringValue(Build.BOARD),
                    BuildInfoCollector.stringValue(Build.BRAND),
                    BuildInfoCollector.stringValue(ArrayText.joinToString(Build.SUPPORTED_ABIS, ",", null, 56)),
                    run {
                        // Unlike its neighbours, this entry is not taken from a Build field;
                        // copyOnWrite runs first, then initValue sets the value on the builder's
                        // instance before build.
                        val messageBuilder: MessageBuilder = SignalValue.newBuilder()
                        messageBuilder.copyOnWrite()
                        (messageBuilder.instance as SignalValue).initValue()
                        messageBuilder.build() as SignalValue
                    },
                    BuildInfoCollector.stringValue(Build.ID),
                    BuildInfoCollector.stringValue(Build.BOOTLOADER),
                    BuildInfoCollector.stringValue(Build.DISPLAY),
                    BuildInfoCollector.stringValue(Build.TYPE),
                    BuildInfoCollector.stringValue(Build.TAGS)
                )
                signalSetBuilder2.addAllValues(values)
                return UiHelper.toResult(buildCollector, signalSetBuilder2.build() as SignalSet)
            }
            22 -> {
                ResultUtils.throwOnFailure(obj)
                val buildCollector2 = payload as BuildInfoCollector
                val signalSetBuilder3 = SignalSet.newBuilder()
                // The API level becomes its decimal text, so 34 becomes "34", sent as the set's
                // single value.
                val sdkVersion = Build.VERSION.SDK_INT.toString()
                val signalValueBuilder2 = SignalValue.newBuilder()
                signalValueBuilder2.setValue(sdkVersion)
                signalSetBuilder3.addAllValues(listOf(signalValueBuilder2.build()))
                return UiHelper.toResult(buildCollector2, signalSetBuilder3.build() as SignalSet)
            }
            23 -> {
                ResultUtils.throwOnFailure(obj)
                // The check returns Unit unless the status is flagged, in which case it throws
                // CHECK_FLAGGED.
                if ((payload as StatusCollector).status().isFlagged()) {
                    throw NetworkException(TaggedValue.DEVICE_SIGNALS, TaggedValue.CHECK_FLAGGED, null, null)
                }
                return Unit
            }
            else -> {
                // Any id outside 0 to 23 lands here and treats payload as an ActionHolder, so an
                // unknown taskId is caught only by this cast.
                ResultUtils.throwOnFailure(obj)
                ((payload as ActionHolder).action as Action).perform()
                return Unit
            }
        }
    }
}
