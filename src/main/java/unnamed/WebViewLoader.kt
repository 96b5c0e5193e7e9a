/*
 * Builds and attaches a JavaScript-enabled WebView and serves a cached bid token. createWebView
 * loads a page on an application-context wrapper and suspends until the load signals; publishView
 * retries that and stores the result in the holder's cache under its lock before completing the
 * callback. attachProgress shows a spinner, waits for the session's WebView, moves it into the
 * container and passes it the session payload as Base64. fetchBidToken returns the cached token
 * when its status allows, starting at most one background refresh while it is expiring, and
 * otherwise fetches a fresh one.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.moloco.sdk.acm.e
import com.moloco.sdk.acm.recorder.c
import com.moloco.sdk.internal.k0
import com.moloco.sdk.internal.services.bidtoken.b
import com.moloco.sdk.internal.services.bidtoken.f
import com.moloco.sdk.internal.services.bidtoken.m
import com.moloco.sdk.internal.services.bidtoken.x
import java.util.Locale
import kotlin.Pair
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

public class WebViewLoader {

    /**
     * Runs createWebView through Retrier.DEFAULT with the arguments 3, 100L, 1000L and 2.0; a
     * failed attempt has already destroyed its WebView inside createWebView.
     */
    private suspend fun retryCreateWebView(holder: ViewHolder): WebView = Retrier.DEFAULT.retry(
        3,
        100L,
        1000L,
        2.0,
        { createWebView(holder) }
    )

    public suspend fun loadPage(loader: PageLoader): Pair<LoadResult, Boolean> {
        // Any Throwable from load, cancellation included, becomes a FailedResult carrying the next
        // attempt count, so this method does not throw from load.
        val result: LoadResult = try {
            loader.load(true)
        } catch (error: Throwable) {
            FailedResult(error, loader.attemptCounter().next())
        }

        // The Boolean is true whether load succeeded or failed.
        return result to true
    }

    public suspend fun fetchBidToken(bidTokenManager: x, recorder: c): Any? {
        x.d("[Thread: ${Thread.currentThread().name}] Acquired lock, fetching status of current token")
        val currentStatus = bidTokenManager.c.f()
        x.c("[Thread: ${Thread.currentThread().name}] bidToken status: $currentStatus")
        // Only EXPIRING and NO_REFRESH_NEEDED are served from the cache; any other status goes to
        // the waiting fetch in the else branch.
        if (currentStatus == b.EXPIRING || currentStatus == b.NO_REFRESH_NEEDED) {
            val event = e("sbt_cached").apply {
                a("result", "true")
                a("initial_fetch", "false")
                a("expiring", if (currentStatus == b.EXPIRING) "true" else "false")
            }
            recorder.a(event)
            // The cached token is read once, so both cached paths return it even when a refresh is
            // launched.
            val cachedToken: m = bidTokenManager.c.e as m
            return if (currentStatus == b.EXPIRING) {
                x.c("[Thread: ${Thread.currentThread().name}] bidToken is expiring, returning cached, and refreshing async")
                x.d("[Thread: ${Thread.currentThread().name}] Refreshing token async")
                val asyncFetchEvent = e("sbt_async_fetch").apply {
                    a("async", "${bidTokenManager.f?.isActive ?: false}")
                }
                recorder.a(asyncFetchEvent)
                // A second call while the first refresh job is still active starts no new job, so
                // repeated EXPIRING reads launch one refresh.
                if (bidTokenManager.f != null && bidTokenManager.f!!.isActive) {
                    x.d("[Thread: ${Thread.currentThread().name}] Async refresh already in progress. Returning")
                    return cachedToken
                } else {
                    x.d("[Thread: ${Thread.currentThread().name}] Scheduling to fetch token from server")
                    // The job is not awaited: the caller gets the cached token at once and the job
                    // handle is kept in bidTokenManager.f for the check above.
                    bidTokenManager.f = bidTokenManager.b.launch {
                        bidTokenManager.a(recorder, f.b, false, true)
                    }
                    return cachedToken
                }
            } else {
                x.c("[Thread: ${Thread.currentThread().name}] bidToken doesn't need refresh, returning cached")
                return cachedToken
            }
        } else {
            x.d("[Thread: ${Thread.currentThread().name}] bidToken needs refresh, fetching new token")
            // Unlike the background refresh, this call passes false as the last argument and its
            // result is returned directly.
            return bidTokenManager.a(recorder, f.b, false, false)
        }
    }

    public suspend fun processToken(bidTokenManager: x, holder: k0) {
        // The cast throws ClassCastException if holder.a is not an m.
        bidTokenManager.c.h(holder.a as m)
    }

    private suspend fun attachProgress(adSession: AdSession, container: FrameLayout) {
        val inputSource = adSession.payload
        // An empty payload fails with SessionException before any view is touched.
        if (inputSource == Payloads.empty()) {
            throw SessionException(ErrorCodes.SESSION_ERROR, ErrorCodes.SESSION_ERROR_DETAIL, null, null)
        }

        // Not the current session any more, or no longer active: release and stop
        val topStack = ActiveSession.current.get()
        // Reference comparison: any other session instance counts as superseded.
        if (topStack !== adSession || !adSession.isActive()) {
            adSession.release(adSession.webView)
            return
        }

        // Views are never added to a finishing or destroyed Activity; the WebView is released
        // instead.
        val contextActivity = container.context
        if (contextActivity is Activity && (contextActivity.isFinishing || contextActivity.isDestroyed)) {
            adSession.release(adSession.webView)
            return
        }

        val pb = ProgressBar(container.context).also {
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            adSession.progressBar = it
        }
        container.addView(pb)
        // Waits at most 10 seconds; a timeout throws TimeoutCancellationException out of this
        // method.
        val view: WebView = withTimeout(10000L) {
            adSession.awaitWebView(container)
        }

        // The session may have been replaced or closed during the wait, so the check is repeated
        // before attaching.
        val topStackInner = ActiveSession.current.get()
        if (topStackInner !== adSession || !adSession.isActive()) {
            adSession.release(view)
            return
        }

        // createWebView builds the WebView on a MutableContextWrapper over the application
        // context; this points it at the container's context.
        val mutableContextWrapper = view.context as? MutableContextWrapper
        mutableContextWrapper?.setBaseContext(container.context)
        (view.parent as? ViewGroup)?.removeView(view)
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        container.addView(view)
        // NO_WRAP keeps the Base64 on one line, and Base64 has no quote characters, so it fits
        // inside the single-quoted script string.
        val base64 = Base64.encodeToString(inputSource.toByteArray(), Base64.NO_WRAP)
        view.evaluateJavascript("window.zzsmc('$base64')", null)
    }


    public suspend fun createWebView(holder: ViewHolder): WebView {
        val callback = LoadCallback()
        // The application context keeps the WebView from holding an Activity until attachProgress
        // swaps the base context.
        val safeContext = (holder.context as Context).applicationContext
        val mutableContext = MutableContextWrapper(safeContext)
        val webView = WebView(mutableContext).apply {
            settings.javaScriptEnabled = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            addJavascriptInterface(holder.jsBridge as MraidAdHandle, "zzmb")
            webViewClient = PageLoadClient(callback, this, holder)
        }
        val language = Locale.getDefault().toLanguageTag()
        // For example, default locale en-US and key abc append ?hl=en-US&k=abc; a null key becomes
        // the text null, and neither value is URL-encoded.
        val htmlUrl = "${(holder.baseUrl as ValueHolder).value as String}?hl=$language&k=${holder.key as String?}"
        webView.loadUrl(htmlUrl)
        try {
            // Any exception here, the 15-second timeout included, stops and destroys the WebView
            // before rethrowing, so a failed attempt leaves no live WebView.
            withTimeout(15000L) {
                callback.await()
            }
        } catch (ex: Exception) {
            webView.stopLoading()
            webView.destroy()
            throw ex
        }
        return webView
    }

    public suspend fun publishView(holder: ViewHolder, callback: LoadCallback) {
        val result = retryCreateWebView(holder)
        val cache = holder.cache as WebViewCache
        // Both fields change under cache.lock, so code synchronizing on it sees the new WebView
        // and the cleared pendingLoad together.
        synchronized(cache.lock) {
            cache.webView = result
            cache.pendingLoad = null
        }
        // Reached only after the cache update; if every retry fails the exception propagates and
        // complete is never called.
        callback.complete(result)
    }

    public suspend fun renderConfig(session: RenderSession, config: RenderConfig): Any? =
        BlockTask(54, { config.render() }, null).runIn(session.target)
}
