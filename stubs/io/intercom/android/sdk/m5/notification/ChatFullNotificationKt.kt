// Plain stand-in for an Intercom SDK composable (the SDK is not served): f shows nothing.
package io.intercom.android.sdk.m5.notification

object ChatFullNotificationKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun f(a0: io.intercom.android.sdk.models.Conversation, a1: io.intercom.android.sdk.identity.AppConfig, a2: androidx.compose.ui.Modifier?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
