/*
 * Packs many small callbacks into one Function1: the kind fixed at construction picks a branch,
 * and invoke casts its argument to the type that branch needs. Kinds 0, 3 to 7 and 12 register
 * interceptors, hooks or elements on a builder and return Unit, reading any plugin settings once
 * at that moment. The other kinds build a value from the argument, or pass it to a static helper
 * and return that helper's result. Pairing a kind with an argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.chartboost.sdk.internal.interruption.InterruptionController
import com.inmobi.media.Ml
import com.inmobi.media.Qa
import com.inmobi.media.Ta
import com.inmobi.media.Tf
import com.inmobi.media.Tg
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import xyz.fenvaria.messenger.activity.share.ShareSender
import xyz.fenvaria.messenger.fragment.scheduled.ScheduledMessagesDatePickerDialog
import xyz.fenvaria.messenger.fragment.settings.MyAccountFragment
import xyz.fenvaria.messenger.shared.data.Settings
import xyz.fenvaria.messenger.shared.data.model.Template
import xyz.fenvaria.messenger.shared.data.pojo.NotificationAction
import xyz.fenvaria.messenger.shared.delay.SendDelayPicker
import xyz.fenvaria.messenger.shared.itc.ItcHelper
import xyz.fenvaria.messenger.shared.ivory.IvoryInitializer
import xyz.fenvaria.messenger.shared.service.SimpleSubscriptionCheckService
import xyz.fenvaria.messenger.shared.util.SupportHelper
import xyz.fenvaria.messenger.shared.util.billing.ProductPurchased
import xyz.fenvaria.messenger.utils.TemplateUtils

/**
 * Holds no state besides kind, so one instance can be invoked any number of times; each result
 * depends only on kind and the argument.
 */
class CaseDispatcher(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Kinds 0 through 28 each have their own branch; every other value, negative ones
        // included, takes the final branch.
        return when (kind) {
            0 -> {
                val client = obj as HttpClientCore
                // The request side gets one interceptor on the transform phase; the response side
                // gets two on the parse phase, and the one holding the client is registered first.
                client.requestPipeline.intercept(PipelinePhases.transform, PipelineInterceptor(3, null, 0))
                val responsePipeline = client.responsePipeline
                val phase = PipelinePhases.parse
                responsePipeline.intercept(phase, InterceptorBlock(client, null))
                responsePipeline.intercept(phase, PipelineInterceptor(3, null, 1))
                Unit
            }
            // Kinds 1 and 2 return Unit without casting, so any argument, null included, is
            // accepted.
            1 -> Unit
            2 -> Unit
            3 -> {
                val builder = obj as PluginBuilder
                val config = builder.pluginConfig as CharsetConfig
                // Charsets with an explicit quality, ordered by SortComparator(14); only these
                // carry a q weight in the header.
                val weighted = config.charsetQuality.toList().sortedWith(SortComparator(14))
                val fallback = config.fallbackCharset
                // Charsets without a quality entry; they are written first, with no weight.
                val unweighted = config.charsets
                    .filter { !config.charsetQuality.containsKey(it) }
                    .sortedWith(SortComparator(13))
                val header = StringBuilder()
                for (charset in unweighted) {
                    if (header.length > 0) {
                        header.append(",")
                    }
                    header.append(CharsetNames.nameOf(charset))
                }
                for ((charset, quality) in weighted) {
                    if (header.length > 0) {
                        header.append(",")
                    }
                    // A quality outside 0.0 to 1.0 fails here with IllegalStateException, before
                    // either hook is installed.
                    check(quality.toDouble() in 0.0..1.0)
                    // Rounds to two decimals: 0.456 gives 45.6, rounds to 46 and is written as
                    // q=0.46; 1.0 is written as q=1.0.
                    val rounded = (100.0f * quality).roundToInt() / 100.0
                    header.append(CharsetNames.nameOf(charset) + ";q=" + rounded)
                }
                // Only when both lists are empty does the header hold just the fallback charset's
                // name.
                if (header.length == 0) {
                    header.append(CharsetNames.nameOf(fallback))
                }
                val acceptCharset = header.toString()
                // The request charset is the first unweighted one, else the first weighted one,
                // else UTF-8; fallbackCharset is not used here.
                val requestCharset = unweighted.firstOrNull()
                    ?: weighted.firstOrNull()?.first
                    ?: Charsets.UTF_8
                // The header text and request charset are computed once here and captured by the
                // render handler; the transformBody handler receives only the fallback charset.
                builder.on(RequestHooks.render, RequestCharsetHandler(acceptCharset, requestCharset, null))
                builder.on(ResponseHooks.transformBody, ResponseCharsetHandler(fallback, null))
                Unit
            }
            4 -> {
                val builder = obj as PluginBuilder
                builder.on(RequestHooks.send, PluginHandler(builder, null, 6))
                Unit
            }
            5 -> {
                val builder = obj as PluginBuilder
                builder.on(ResponseHooks.receive, PluginHandler(builder, null, 7))
                Unit
            }
            6 -> {
                val builder = obj as PluginBuilder
                // Every retry setting is read once, at install time, and passed to the handler on
                // the send hook.
                val config = builder.pluginConfig as RetryConfig
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val delayHandler = config.delayHandler
                val retryLimit = config.retryLimit
                val requestModifier = config.requestModifier
                builder.on(
                    RequestHooks.send,
                    RetryHandler(
                        shouldRetry,
                        shouldRetryOnException,
                        retryLimit,
                        delayMillis,
                        requestModifier,
                        builder,
                        delayHandler,
                        null
                    )
                )
                Unit
            }
            7 -> {
                val builder = obj as PluginBuilder
                val config = builder.pluginConfig as TimeoutConfig
                val requestTimeout = config.requestTimeout
                val connectTimeout = config.connectTimeout
                val socketTimeout = config.socketTimeout
                builder.on(RequestHooks.send, InterceptorBlock(requestTimeout, connectTimeout, socketTimeout, null))
                Unit
            }
            8 -> InterruptionController.b.a(obj as WeakReference<*>)
            9 -> InterruptionController.c.a(obj as WeakReference<*>)
            10 -> ItcHelper.purchaseKey(obj as Purchase)
            11 -> IvoryInitializer.handleCallback(obj as String)
            12 -> {
                val descriptor = obj as DescriptorBuilder
                // Registers five named elements in this order, each wrapping a DescriptorFactory
                // with its own kind from 22 to 26.
                DescriptorBuilder.element(descriptor, "JsonPrimitive", LazyDescriptor(DescriptorFactory(22)))
                DescriptorBuilder.element(descriptor, "JsonNull", LazyDescriptor(DescriptorFactory(23)))
                DescriptorBuilder.element(descriptor, "JsonLiteral", LazyDescriptor(DescriptorFactory(24)))
                DescriptorBuilder.element(descriptor, "JsonObject", LazyDescriptor(DescriptorFactory(25)))
                DescriptorBuilder.element(descriptor, "JsonArray", LazyDescriptor(DescriptorFactory(26)))
                Unit
            }
            13 -> {
                val entry = obj as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as kotlinx.serialization.json.b
                val builder = StringBuilder()
                // Yields the quoted key, a colon, then the value's string form, returned as a
                // String.
                StringQuoting.appendQuoted(key, builder)
                builder.append(':').append(value).toString()
            }
            14 -> Ml.a(obj as Pair<*, *>)
            15 -> MyAccountFragment.isSubscriptionPurchase(obj as ProductPurchased)
            16 -> ScheduledMessagesDatePickerDialog.dateFilter(obj as Long)
            17 -> ScheduledMessagesDatePickerDialog.timeFilter(obj as Long)
            18 -> SendDelayPicker.isValidDelay(obj as String)
            19 -> SendDelayPicker.isValidInput(obj as String)
            // True only for a null argument; no cast is made.
            20 -> obj == null
            21 -> ServiceProvider.h(obj as ServicesRegistry)
            22 -> Settings.isActionEnabled(obj as NotificationAction)
            23 -> ShareSender.matchesResource(obj as ShareItem)
            24 -> SimpleSubscriptionCheckService.isActiveSubscription(obj as ProductPurchased)
            25 -> SupportHelper.isActivePurchase(obj as ProductPurchased)
            26 -> Ta.a(obj as Qa)
            27 -> TemplateUtils.templateText(obj as Template)
            28 -> Tf.a(obj as Map.Entry<*, *>)
            else -> Tg.a(obj as WeakReference<*>)
        }
    }
}
