// Plain stand-in for an Intercom SDK composable (the SDK is not served): the message row shows an empty box in its modifier
// (its part carries no member the code reads); a tap runs its click.
package io.intercom.android.sdk.m5.conversation.ui.components.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import composeutil.composeIn

object ClickableMessageRowKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun restartClickableMessageRow(
        part: io.intercom.android.sdk.models.Part, modifier: Modifier?, metadata: BottomMetadata?, action: ui.MessageAction?,
        padding: composables.ContentPadding?, onClick: Function0<*>?, onPart: functions.PartAction?, changed: Int, defaults: Int, composer: Any?, changed2: Int,
    ): Any? = composeIn(composer) { Box((modifier ?: Modifier).clickable(enabled = onClick != null) { onClick?.invoke() }) }
}
