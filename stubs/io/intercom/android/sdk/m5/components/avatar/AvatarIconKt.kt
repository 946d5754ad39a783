// Plain stand-in for an Intercom SDK draw lambda and composable (the SDK is not served): h fills the scope with a packed colour, m shows nothing.
package io.intercom.android.sdk.m5.components.avatar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object AvatarIconKt {
    @JvmStatic
    fun h(color: Long, scope: DrawScope) = scope.drawRect(Color(color.toULong()))

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun m(modifier: androidx.compose.ui.Modifier?, avatar: AvatarWrapper, shape: E2.Z_2, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
