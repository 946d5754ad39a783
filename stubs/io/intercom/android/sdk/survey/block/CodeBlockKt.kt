// Plain stand-in for an Intercom SDK composable (the SDK is not served): c shows nothing.
package io.intercom.android.sdk.survey.block

object CodeBlockKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(a0: io.intercom.android.sdk.blocks.lib.models.Block, a1: androidx.compose.ui.Modifier?, a2: ((Any?) -> Any?)?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
