package webview

import android.content.Context
import android.webkit.WebView

/**
 * WebViews kept for reuse across charts: idle ones wait in [idleViews] (each on a mutable context
 * wrapper around [appContext]); one in use is in [activeViews] with the token of the chart that holds it.
 */
class WebViewPool(val appContext: Context) {
    val idleViews = ArrayDeque<WebView>()
    val activeViews = HashMap<WebView, String>()
}
