// Plain stand-in for an Intercom SDK composable (the SDK is not served): b shows nothing.
package io.intercom.android.sdk.m5.conversation.ui

object ConversationErrorScreenKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(a0: io.intercom.android.sdk.m5.conversation.states.ConversationUiState.Error, a1: (() -> Any?)?, a2: androidx.compose.ui.Modifier?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
