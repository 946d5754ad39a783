// Plain stand-in for an Intercom SDK composable (the SDK is not served): a shows nothing.
package io.intercom.android.sdk.survey.block

object VideoFileBlockKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(a0: androidx.compose.ui.Modifier?, a1: String, a2: String, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
