// Plain stand-in for an Intercom SDK composable (the SDK is not served): b shows nothing.
package io.intercom.android.sdk.m5.conversation.ui.components.row

object EventRowKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(a0: androidx.compose.ui.Modifier?, a1: String, a2: io.intercom.android.sdk.m5.components.avatar.AvatarWrapper, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
