/*
 * Holds small suspend bodies that other code launches as coroutines. Most take one captured object
 * and do a single step: collecting or querying flows, emitting signals, waiting on a delay or on
 * the network, reading a stream into a buffer, taking a camera picture, or handing work to a
 * background or main dispatcher. The only shared state touched directly is the static lists and
 * processor in com.moloco.sdk.acm.c, used by blockSource9 to blockSource11.
 */
package unnamed

import android.content.Context
import android.hardware.Camera
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.firebase.datastorage.JavaDataStorage
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import java.io.EOFException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import org.xmlpull.v1.XmlPullParser

internal suspend fun blockSource0(captured: SnapshotOwner) {
    // Builds a pipeline in which snapshots read from the captured owner pass through a
    // latest-value transform and end in a collector bound to the same owner.
    val snapshots = SnapshotFlows.from(SnapshotReader(captured, 5))
    val latest = LatestTransform(LatestMapper(captured, null, 1), null, 2)

    // Collection suspends this function until the pipeline completes or the coroutine is
    // cancelled.
    TransformLatestFlow(latest, snapshots, EmptyCoroutineContext, -2, OverflowMode.SUSPEND)
        .collect(SnapshotCollector(captured, 0))
}

internal suspend fun blockSource1(captured: ScopedJobHolder) {
    // The job is cancelled only if the count is still zero or less after this 5000 ms pause, and
    // any positive count leaves it running.
    Delays.pause(5000L)
    val counter = captured.counter as Counter
    // Cancel the shared job once nobody uses it anymore.
    if (counter.value <= 0) {
        val job = captured.job as Job?
        job?.cancel(null)
        // Clearing the field lets later callers see that no job exists, and the safe call skips
        // cancel when the job was already null.
        captured.job = null
    }
}

internal suspend fun blockSource2(captured: BatchReader) = captured.read(1)

internal suspend fun blockSource3(captured: ConstraintTrackingWorker): Any? {
    return captured.b()
}

internal suspend fun blockSource4(captured: DataFlow) {
    captured.collect(DiscardingCollector.instance)
}

/**
 * Returns the first stored snapshot as a map, or the shared empty value when the store yields
 * nothing or a null snapshot.
 */
internal suspend fun blockSource5(captured: JavaDataStorage) =
    (FlowQueries.firstOrNull(captured.dataStore.data) as PreferenceSnapshot?)?.asMap() ?: EmptyValues.instance

internal suspend fun blockSource6(captured: LoaderHolder) = captured.loader.load()

internal suspend fun blockSource7(captured: StreamLoader, limit: Int) {
    val loader = captured
    val source = captured.source
    val buffer = captured.buffer

    // Holds the result of the last read, and starting at 0 lets the loop run at least once when
    // the buffer is short.
    var l = 0L

    // Read until the buffer holds enough bytes or the source is exhausted.
    while (buffer.size < limit && l >= 0L) {
        // An EOFException is treated like a read returning -1, which ends the loop. Example: with
        // limit 10 and 4 buffered bytes, one read of 6 brings the buffer to 10 and stops the loop
        // with l at 6.
        l = try {
            source.read(buffer, Long.MAX_VALUE)
        } catch (ex: EOFException) {
            -1L
        }
    }

    // Only an exhausted source finishes the load, so stopping at the limit keeps the source open
    // for later reads.
    if (l == -1L) {
        loader.source.close()
        loader.completion.complete()
        loader.state = LoadState(null)
    }
}

internal suspend fun blockSource8(captured: CameraCaptureRequest): CapturedPicture {
    // Suspends until the controller is ready, then blocks the current thread below, which is why
    // the main thread is rejected first.
    val controller: CameraController = captured.controllerSource.await() as CameraController
    ThreadGuard.checkNotMainThread()
    val camera: Camera = controller.camera
    val rotation: Int = controller.parameters.rotation
    // The latch bridges the callback-based takePicture: the receiver stores the picture in
    // pictureRef and counts down, and await blocks until then.
    val latch = CountDownLatch(1)
    val pictureRef = AtomicReference<CapturedPicture>()
    val picture: CapturedPicture = try {
        camera.takePicture(null, null, null, PictureReceiver(pictureRef, rotation, latch))
        latch.await()
        // Throws if the receiver counted down without storing a picture.
        pictureRef.get()!!
    } finally {
        // The controller is released whether or not capture succeeded, and a CameraException from
        // release is ignored so the picture or the earlier exception still propagates.
        try {
            controller.release()
        } catch (_: CameraException) {
        }
    }
    return picture
}

internal suspend fun blockSource9() {
    // Each pending item goes through the same call as blockSource11 for list i and blockSource10
    // for list j, with the argument order and final number matching them.
    for (item in com.moloco.sdk.acm.c.i) {
        ContextRunner.runWith(
            BackgroundDispatcher.instance,
            com.moloco.sdk.acm.a(
                item,
                com.moloco.sdk.acm.c.eventProcessor,
                null,
                2
            )
        )
    }
    for (item in com.moloco.sdk.acm.c.j) {
        ContextRunner.runWith(
            BackgroundDispatcher.instance,
            com.moloco.sdk.acm.a(
                com.moloco.sdk.acm.c.eventProcessor,
                item,
                null,
                1
            )
        )
    }
    // Clearing after both loops means these items are not dispatched again by a later call.
    com.moloco.sdk.acm.c.i.clear()
    com.moloco.sdk.acm.c.j.clear()
}

internal suspend fun blockSource10(captured: com.moloco.sdk.acm.e)  {
    ContextRunner.runWith(
        BackgroundDispatcher.instance,
        com.moloco.sdk.acm.a(
            com.moloco.sdk.acm.c.eventProcessor,
            captured,
            null,
            1
        )
    )
}

internal suspend fun blockSource11(captured: com.moloco.sdk.acm.i) {
    ContextRunner.runWith(
        BackgroundDispatcher.instance,
        com.moloco.sdk.acm.a(
            captured,
            com.moloco.sdk.acm.c.eventProcessor,
            null,
            2
        )
    )
}

internal suspend fun blockSource12(captured: InitCall): Any? {

    MolocoLogger.info("InitApi", "Successful Init")
    val response = captured.response()
    // Describe the expected response body type as a byte array.
    val type = ByteArray::class.java
    // The body type uses the Kotlin class and, when it can be built, the full type, and a failure
    // in typeOf is swallowed, leaving kotlinType null.
    val kotlinClass = KotlinReflection.classOf(type)
    var kotlinType: KotlinTypeRef? = null
    try {
        kotlinType = KotlinReflection.typeOf(type)
    } catch (_: Throwable) {
    }
    return com.moloco.sdk.j2.n(response.body(BodyType(kotlinClass, kotlinType)) as ByteArray)
}

internal suspend fun blockSource13(captured: com.moloco.sdk.internal.services.b0): Boolean {
    // Polls every 100 ms until the active network has Wi-Fi, cellular or Ethernet transport. It
    // never returns false, so while offline it keeps suspending until its coroutine is cancelled.
    while (true) {
        val connectivityManager =
            captured.a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val activeNetworkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            if (activeNetworkCapabilities != null && (activeNetworkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                )
                        || activeNetworkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )
                        || activeNetworkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                ))
            ) {
                return true
            }
        }
        MolocoLogger.info("ConnectivityServiceImpl", "waiting because of no network connection")
        Delays.pause(100L)
    }
}

/**
 * Passes UNKNOWN_MTID when the nested value is null, and false as the last argument.
 */
internal suspend fun blockSource14(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o) =
    captured.d.i(captured.b.a, captured.b.d.b ?: "UNKNOWN_MTID", false)

internal suspend fun blockSource15(captured: ValueEmitter) {
    captured.emit(null)
}

/**
 * Suspends until the flow combining e.f and e.j yields a value accepted by the condition, and
 * returns that value.
 */
internal suspend fun blockSource16(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c) =
    FlowQueries.first(
        CombinedFlow(
            captured.e.f,
            captured.e.j,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h0(3, null, 1)
        ), FlowCondition(2, null, 10)
    )

/**
 * Works like blockSource16 but combines d.g and d.k, with different number arguments.
 */
internal suspend fun blockSource17(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f) =
    FlowQueries.first(
        CombinedFlow(
            captured.d.g,
            captured.d.k,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.h0(3, null, 2)
        ),
        FlowCondition(2, null, 12)
    )

/**
 * blockSource18 to blockSource21 have identical bodies, and each emits one Unit signal on c.
 */
internal suspend fun blockSource18(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.c) {
    captured.c.emit(Unit)
}

internal suspend fun blockSource19(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.c) {
    captured.c.emit(Unit)
}

internal suspend fun blockSource20(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.c) {
    captured.c.emit(Unit)
}

internal suspend fun blockSource21(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.c) {
    captured.c.emit(Unit)
}

/**
 * Suspends until the activity event stream, mapped through the action bound to captured, produces
 * a value passing the condition, then discards that value.
 */
internal suspend fun blockSource22(captured: VastEventTarget) {
    val flow = FlowStep(
        VastActivity.k,
        ActivityEventAction(
            captured,
            null,
            20
        ), 2
    )

    FlowQueries.awaitFirst(
        flow,
        FlowCondition(2, null, 13)
    )
}

internal suspend fun blockSource23(captured: XmlPullParser) =
    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l1.r(captured)

internal suspend fun blockSource24(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n): Unit {
    // The reference is handed to the collector created below, so state it stores persists across
    // emissions.
    val state = RefFactory.create(Unit)
    captured.h.l()
        .collect(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.e(
                state,
                captured,
                0
            )
        )

    // Collecting never completes normally.
    Unreachable.fail()
}

internal suspend fun blockSource25(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g) {
    // Hands the task bound to captured to the main dispatcher, and blockSource27 and blockSource28
    // do the same with other task numbers.
    ContextRunner.runWith(
        MainDispatcherHolder.dispatcher, MainTask(
            captured,
            null,
            14
        )
    )
}

/**
 * The cast throws ClassCastException before collection starts if b_3.q is not a StateStream.
 */
internal suspend fun blockSource26(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.l) {
    (captured.b_3.q as StateStream).collect(
        com.moloco.sdk.internal.publisher.r0(
            captured,
            8
        )
    )
    // Collecting never completes normally.
    Unreachable.fail()
}

internal suspend fun blockSource27(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b) {
    ContextRunner.runWith(
        MainDispatcherHolder.dispatcher, MainTask(
            captured,
            null,
            16
        )
    )
}

internal suspend fun blockSource28(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e) {
    ContextRunner.runWith(
        MainDispatcherHolder.dispatcher, MainTask(
            captured,
            null,
            17
        )
    )
}

internal suspend fun blockSource29(captured: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.z) {
    // Unlike blockSource26, nothing follows this collection, so the function simply returns if
    // collecting ends.
    captured.b.collect(
        com.moloco.sdk.internal.publisher.r0(
            captured,
            9
        )
    )
}
