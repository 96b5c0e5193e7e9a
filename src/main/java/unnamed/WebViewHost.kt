/*
 * Owns one WebView and an optional progress bar for a WebViewProvider, sitting in the provider's
 * host slot while awaiting a WebView and clearing it on destroy. isActive stays true until
 * pendingResults completes; handleError completes it exceptionally and launches a task for the
 * failed WebView on the scopeProvider's scope.
 */
package unnamed

import android.content.MutableContextWrapper
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar

class WebViewHost(
    val config: WebViewConfig,
    val webViewProvider: WebViewProvider,
    val scopeProvider: ScopeProvider
) {
    var webView: WebView? = null
    var progressBar: ProgressBar? = null
    var onDestroy: DestroyCallback? = null
    val pendingResults = CompletableResult()

    val isActive: Boolean get() = !pendingResults.isCompleted()

    suspend fun awaitWebView(): WebView? {
        // Filled before awaiting, so this host is registered for the whole wait.
        webViewProvider.hostSlot.current.set(this)
        val result = webViewProvider.webViewResult().await() as WebView?
        webView = result
        return result
    }

    fun handleError(e: Exception, failedWebView: WebView) {
        pendingResults.completeExceptionally(e)
        val errorSource = ErrorSource.instance
        val task = WebViewTask(this, failedWebView, null, 1)
        val scope = scopeProvider.source.holder.scope
        val scopedTask = ScopedTask(scope, task)
        val errorHandler = ErrorHandler(errorSource, 5)
        val callback = WebViewCallback(this, 0)
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            com.moloco.sdk.internal.publisher.b1(scopedTask, callback, errorHandler, null, 27),
            3
        )
    }

    fun destroy(webView: WebView?) {
        webViewProvider.hostSlot.current.set(null)
        progressBar?.let { (it.parent as? ViewGroup)?.removeView(it) }
        progressBar = null
        // Swap the WebView's context for the application context, then detach it from its parent.
        try {
            // The removal is in finally, so the WebView is detached even if changing its base
            // context throws.
            webView?.let { webView ->
                (webView.context as? MutableContextWrapper)?.baseContext =
                    webView.context.applicationContext
            }
        } finally {
            (webView?.parent as? ViewGroup)?.removeView(webView)
        }
        // A different WebView instance leaves this.webView set.
        if (webView === this.webView) this.webView = null
        this.onDestroy?.invoke()
        // Cleared after running, so a second destroy does not call the same callback again.
        this.onDestroy = null
    }
}
