// Plain stand-in for an Intercom SDK composable (the SDK is not served): b shows nothing.
package io.intercom.android.sdk.ui.component

object IntercomCardKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(a0: androidx.compose.ui.Modifier?, a1: io.intercom.android.sdk.ui.component.IntercomCardStyle.Style, a2: ((Any?, Any?, Any?) -> Any?)?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
