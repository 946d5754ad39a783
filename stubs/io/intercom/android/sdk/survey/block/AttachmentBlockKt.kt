// Plain stand-in for an Intercom SDK composable (the SDK is not served): shows an empty box in its modifier (its states carry no member the code reads).
package io.intercom.android.sdk.survey.block

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import composeutil.composeIn

object AttachmentBlockKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(modifier: Modifier?, attachment: io.intercom.android.sdk.blocks.lib.models.BlockAttachment, changed: Int, defaults: Int, composer: Any?, changed2: Int): Any? = composeIn(composer) { Box(modifier ?: Modifier) }
}
