/*
 * No-argument function object that runs one of sixteen unrelated actions picked by caseIndex,
 * reading receiver and argument with casts that fit that case. The actions cover removing a
 * disposable entry, queueing work and scheduling it, a boolean check, event forwarding, and
 * measuring the widest line-break segment of a text. Others dispatch an event to a node, load or
 * reuse a native ad, look up preferences and data-store files, iterate a set, convert a value,
 * update a camera and show a promo footer web view. A caseIndex that does not match the given
 * receiver and argument fails at the first cast.
 */
package unnamed

import android.content.Context
import android.text.Layout
import android.text.TextPaint
import android.util.Log
import android.view.View
import androidx.work.impl.WorkDatabase
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.torverel.trumpet.model.Promo
import com.torverel.trumpet.ui.cell.MessageAdMobCellView
import java.text.BreakIterator
import java.util.PriorityQueue
import java.util.UUID

class SwitchLambda(val caseIndex: Int, val receiver: Any?, val argument: Any?) : LambdaBase(0), () -> Any? {

    /**
     * Secondary constructor that fixes caseIndex at 11; typeConverter is accepted but not stored.
     */
    constructor(value: ValueHolder, defaultPropertyValue: ValueHolder, typeConverter: ConverterSource) : this(
        11,
        value,
        defaultPropertyValue
    )

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val disposer = (receiver as DisposableOwner).registry
                val disposable = argument as DisposableEntry
                // Removal and the emptiness check both run under the registry lock, so
                // onAllRemoved fires when the last entry goes; removing an absent entry does
                // nothing.
                synchronized(disposer.lock) {
                    val removed = disposer.entries.remove(disposable)
                    if (removed) {
                        if (disposer.entries.isEmpty()) {
                            disposer.onAllRemoved()
                        }
                    }
                }
                Unit
            }

            1 -> {
                val host = receiver as WorkManagerHost
                val workDatabase = host.workDatabase
                val id = argument as UUID
                // The runnable goes to the database call before WorkScheduling.schedule runs with
                // the host's configuration and schedulers.
                workDatabase.n(SwitchRunnable(
                    24,
                    host,
                    id
                ))
                WorkScheduling.schedule(host.configuration, workDatabase, host.schedulers)
                Unit
            }

            // Short-circuits: the lambda is only invoked when the state value is false.
            2 -> {
                (receiver as ValueState).value as Boolean || (argument as BooleanLambda).invoke() as Boolean
            }

            3 -> {
                (receiver as CallbackOwner).onEvent.invoke(argument as EventPayload)
                Unit
            }

            // The action runs before the state is read, so the returned boolean reflects any
            // change the action made.
            4 -> {
                (receiver as Action).perform()
                (argument as ValueState).value as Boolean
            }

            5 -> {
                val text = receiver as CharSequence
                val textPaint = argument as TextPaint
                // Line-break segments follow the paint's text locale.
                val breakIterator = BreakIterator.getLineInstance(textPaint.textLocale)
                breakIterator.setText(TextCharIterator(text.length, text))
                var start = 0
                var end = breakIterator.next()
                // 10 is only the initial capacity; the add and poll logic below is what caps the
                // queue at 10 entries.
                val queue = PriorityQueue<Pair<Int, Int>>(10, SwitchComparator(23))
                while (end != -1) {
                    // If the queue is not full, add the word.
                    if (queue.size < 10) {
                        queue.add(Pair(start, end))
                    } else {
                        // Check if the current word is longer than the shortest word in the queue.
                        val shortestWord = queue.peek()
                        // Example: with 10 entries and a head spanning 3 characters, the segment
                        // [20, 28) of length 8 replaces the head, while a segment no longer than
                        // the head is dropped. Which entry is the head depends on the comparator.
                        if (shortestWord != null && shortestWord.second - shortestWord.first < end - start) {
                            // Remove the shortest word and add the current word.
                            queue.poll()
                            queue.add(Pair(start, end))
                        }
                    }
                    start = end
                    end = breakIterator.next()
                }

                // Find the width of the widest word in the queue.
                var width = 0f
                for (word in queue) {
                    // Only the kept segments are measured, so the result is the widest of at most
                    // 10 segments; with no segments the width stays 0f.
                    width = Math.max(width, Layout.getDesiredWidth(text, word.first, word.second, textPaint))
                }
                width
            }

            6 -> {
                val node = receiver as NodeOwner
                val event = argument as NodeEvent
                // Only the first handler slot is consulted; a null there falls back to
                // dispatchDefault.
                val nodeWithEvents = node.handlers[0] as EventHandler?
                when (nodeWithEvents) {
                    null -> node.dispatchDefault(event)
                    else -> nodeWithEvents.handle(event)
                }
                Unit
            }

            7 -> {
                val nativeAds = NativeAdsManager
                val adView = receiver as MessageAdMobCellView
                val context = adView
                    .context
                // This callback wrapping the ad view serves both an already loaded ad and the
                // completion of a new load.
                val adViewRef = AdCallback(
                    15,
                    adView,
                    argument as NativeAdView
                )
                // Nothing is loaded or bound while ads are disabled; only a log line is written.
                if (!NativeAdsManager.adsDisabled) {
                    if (NativeAdsManager.loadedAd != null) {
                        Log.d("TrumpetNativeAds", "Ad already loaded")
                        val ad: NativeAd = NativeAdsManager.loadedAd!!

                        // If an ad is loaded it is reused and the refresh is resumed when stopped
                        adViewRef.invoke(ad)
                        // Refresh restarts when it is paused or was never started, and the pause
                        // flag is cleared before the restart.
                        if (NativeAdsManager.refreshPaused || NativeAdsManager.refreshJob == null) {
                            NativeAdsManager.refreshPaused =
                                false
                            nativeAds.startRefresh(context)
                            Log.d("TrumpetNativeAds", "Resuming refresh")
                        }
                    } else {
                        val locator = AdsRegistry.instance
                        val nativeAdUnitId = locator.provider().config().nativeAdUnitId
                        // A missing or blank ad unit id skips loading without any log; the id is
                        // read again from the provider for the load call.
                        if (nativeAdUnitId != null && !nativeAdUnitId.isBlank()) {
                            val adUnitId = locator.provider()
                                .config().nativeAdUnitId!!

                            // Load
                            NativeAdsManager.loadAd(
                                context,
                                adUnitId,
                                AdCallback(context, adViewRef)
                            )
                        }
                    }
                } else {
                    Log.d("TrumpetNativeAds", "Ads temporarily disabled")
                }
                Unit
            }

            8 -> {
                (argument as ArgumentLambda).invoke(receiver)
                Unit
            }

            9 -> {
                val context = receiver as Context
                ConfigurationUtils.dataStoreFile(
                    context,
                    (argument as DataStoreSpec).name + ".preferences_pb"
                )
            }

            10 -> {
                val set = receiver as IdentitySet
                val block = argument as ElementVisitor
                var i0 = 0
                // Only the first size slots of values are read; a null among them stops the loop,
                // reports a failed cast and returns null.
                while (i0 < set.size) {
                    val element = set.values[i0]
                    i0++
                    if (element == null) {
                        Failures.nullCast("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
                        return null
                    }
                    block.visit(element)
                }
                Unit
            }

            11 -> {
                val converter = (receiver as ValueHolder).value as ValueConverter
                // A fresh ConversionScope is made on each call, so no scope state carries over
                // between conversions.
                val scope = ConversionScope()
                val value = (argument as ValueHolder).value
                converter.convert.invoke(scope, value)
            }

            12 -> {
                (receiver as Context).getSharedPreferences(argument as String, 0)
            }

            13 -> {
                (((receiver as CaseLambda).capture as CameraOwner)
                    .getCamera())
                    .update(argument as CameraUpdate)
                Unit
            }

            14 -> {
                (receiver as CaseLambda).invoke(argument as WorkDatabase)
            }

            else -> {
                // Each guard below returns Unit early: the fragment is not added, the footer URL
                // is null or empty, or the binding is gone.
                val promo = argument as Promo
                // Load promo's extra ad in webview if needed
                val adFooterWebView = receiver as PromoFragment
                if (!(adFooterWebView.isAdded)) return Unit
                val footerAdUrl = promo.expanded.footerAdUrl
                if (footerAdUrl == null || footerAdUrl.isEmpty())
                    return Unit

                val promoFooterAdUrl = promo.expanded.footerAdUrl
                // WebView
                val binding = adFooterWebView.binding ?: return Unit
                val webView = binding.footerWebView
                WebViews.setup(
                    webView,
                    FooterAdClient(),
                    WebCallback(1)
                )
                // The URL is loaded before the web view and the footer line are made visible.
                webView.loadUrl(promoFooterAdUrl!!)
                // Show WebView
                webView.setVisibility(View.VISIBLE)
                // The binding is read again here, and the footer line is shown only if it is still
                // present.
                val line = adFooterWebView.binding?.footerView
                line?.setVisibility(View.VISIBLE)
                Unit
            }
        }
    }
}
