// Plain stand-in for an Intercom SDK composable (the SDK is not served): c shows nothing.
package io.intercom.android.sdk.m5.home.ui.header

object HomeHeaderKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(a0: androidx.compose.ui.Modifier?, a1: io.intercom.android.sdk.m5.home.states.HomeUiState.Error.ErrorHeader, a2: (() -> Any?)?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
