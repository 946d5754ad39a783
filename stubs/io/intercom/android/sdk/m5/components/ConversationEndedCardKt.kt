// Plain stand-in for an Intercom SDK composable (the SDK is not served): c shows nothing.
package io.intercom.android.sdk.m5.components

object ConversationEndedCardKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(a0: androidx.compose.ui.Modifier?, a1: (() -> Any?)?, a2: io.intercom.android.sdk.m5.conversation.states.ComposerState.ConversationEnded, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
