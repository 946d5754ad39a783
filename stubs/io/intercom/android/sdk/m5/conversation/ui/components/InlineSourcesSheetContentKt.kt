// Plain stand-in for an Intercom SDK composable (the SDK is not served): a shows nothing.
package io.intercom.android.sdk.m5.conversation.ui.components

object InlineSourcesSheetContentKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(a0: List<*>, a1: List<*>, a2: androidx.compose.ui.Modifier?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
