// Plain stand-in for two Intercom SDK lambdas (the SDK is not served): d draws a packed colour behind the content, e hands nothing to its layout receiver.
package io.intercom.android.sdk.m5.helpcenter.ui.components

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import app.layout.LayoutReceiver

object TeamPresenceComponentKt {
    @JvmStatic
    fun d(color: Long, scope: CacheDrawScope): DrawResult = scope.onDrawBehind { drawRect(Color(color.toULong())) }

    @JvmStatic
    fun e(color: Long, receiver: LayoutReceiver) = Unit

    /** The restart of an article's team presence, which draws nothing here. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun g(state: io.intercom.android.sdk.helpcenter.articles.ArticleViewState.TeamPresenceState, flags: Int, composer: app.chat.dispatch.Composer, changed: Int): Any = Unit
}
