package B1

import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import webview.WebViewPool

/*
 * Two lambdas of the chart web views that R8 merged into the class i_2 beside the library's own (kind 11);
 * callers build them by kind, as they build that class.
 */

/** The chart web view's factory (kind 23): the pooled [view], which tells [onReady] once its page has loaded. */
fun i_2(view: WebView, onReady: () -> Unit, code: String, kind: Int): (Context) -> View = {
    view.webViewClient = object : WebViewClient() {
        override fun onPageFinished(page: WebView, url: String?) = onReady()
    }
    view
}

/**
 * The chart panel's release (kind 22): when the panel leaves, the web view it held under [token] goes back
 * to [pool]'s idle views, on the application context again.
 */
fun i_2(pool: WebViewPool, token: String, webView: WebView, kind: Int): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose {
        if (pool.activeViews[webView] == token) {
            pool.activeViews.remove(webView)
            (webView.context as MutableContextWrapper).baseContext = pool.appContext
            pool.idleViews.addLast(webView)
        }
    }
}
