// Stands in for a merged restart lambda class under an obfuscated name (kind 1: ComposeUtils.shimmerRow's, called again with its arguments and the caller's changed flags).
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.chat.dispatch.RuntimeAccess
import app.ui.util.ComposeUtils

class s_2(
    @JvmField val modifier: Modifier?,
    @JvmField val colors: List<Color>?,
    @JvmField val width: Float,
    @JvmField val durationMillis: Int,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed2: Any?): Any? {
        ComposeUtils.shimmerRow(modifier, colors, width, durationMillis, composer as l2.o_2, RuntimeAccess.updateChangedFlags(changed or 1))
        return Unit
    }
}
