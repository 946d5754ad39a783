// Plain stand-in for an Intercom SDK composable (the SDK is not served): d shows nothing.
package io.intercom.android.sdk.m5.notification

object InAppNotificationCardKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(a0: String, a1: String, a2: String, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
