// Plain stand-in for an Intercom SDK composable (the SDK is not served): a shows nothing.
package io.intercom.android.sdk.m5.helpcenter.ui

object HelpCenterScreenKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(a0: io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel, a1: List<*>, a2: (() -> Any?)?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
