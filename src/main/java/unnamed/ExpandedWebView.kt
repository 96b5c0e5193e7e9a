/*
 * configureWebView sets a web view's client and switches its JavaScript and DOM storage by the
 * settings' kind.
 */
package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient

/** The web view client of the expanded promo's message page: its links load in the page. */
class ExpandedWebViewClient : WebViewClient()

/** The settings of a promo page's web view; kind 1, the expanded message, runs JavaScript. */
class WebSettingsConfig(val kind: Int)

fun configureWebView(webView: WebView, client: WebViewClient, settings: WebSettingsConfig) {
    webView.webViewClient = client
    /**
     * Only kind 1 turns both on; kind 0, or any other kind, turns both off.
     */
    webView.settings.javaScriptEnabled = settings.kind == 1
    webView.settings.domStorageEnabled = settings.kind == 1
}
