// Plain stand-in for an Intercom SDK composable (the SDK is not served): d shows nothing.
package io.intercom.android.sdk.m5.notification

object InAppNotificationCardKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(a0: String, a1: String, a2: String, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
    /** a, a conversation's notification card: an empty box in its modifier (the conversation carries no member the code reads). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(conversation: io.intercom.android.sdk.models.Conversation, modifier: androidx.compose.ui.Modifier?, changed: Int, defaults: Int, composer: Any?, changed2: Int): Any? =
        composeutil.composeIn(composer) { androidx.compose.foundation.layout.Box(modifier ?: androidx.compose.ui.Modifier) }
}
