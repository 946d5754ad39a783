// Plain stand-in for an Intercom SDK draw lambda (the SDK is not served): h fills the scope with a packed colour.
package io.intercom.android.sdk.m5.components.avatar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object AvatarIconKt {
    @JvmStatic
    fun h(color: Long, scope: DrawScope) = scope.drawRect(Color(color.toULong()))
}
