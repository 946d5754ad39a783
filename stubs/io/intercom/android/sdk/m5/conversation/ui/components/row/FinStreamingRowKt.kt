// Plain stand-in for an Intercom SDK composable (the SDK is not served): d shows nothing.
package io.intercom.android.sdk.m5.conversation.ui.components.row

object FinStreamingRowKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(a0: List<*>, a1: io.intercom.android.sdk.models.StreamingPart, a2: androidx.compose.ui.Modifier?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
