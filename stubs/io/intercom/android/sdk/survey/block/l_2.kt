// Stands in for a merged restart lambda class under an obfuscated name: ComposeUtils.actionButton's, called again with its arguments and the caller's changed flags.
package io.intercom.android.sdk.survey.block

import androidx.compose.ui.Modifier
import app.chat.dispatch.RuntimeAccess
import app.ui.util.ComposeUtils

class l_2(
    @JvmField val icon: Fb.b_2?,
    @JvmField val contentDescription: String?,
    @JvmField val text: String,
    @JvmField val onClick: () -> Any?,
    @JvmField val modifier: Modifier?,
    @JvmField val emphasized: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed2: Any?): Any? {
        ComposeUtils.actionButton(icon, contentDescription, text, onClick, modifier, emphasized, composer as l2.o_2, RuntimeAccess.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
