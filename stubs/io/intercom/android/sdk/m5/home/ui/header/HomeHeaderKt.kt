// Plain stand-in for an Intercom SDK composable (the SDK is not served): c shows nothing.
package io.intercom.android.sdk.m5.home.ui.header

object HomeHeaderKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(a0: androidx.compose.ui.Modifier?, a1: io.intercom.android.sdk.m5.home.states.HomeUiState.Error.ErrorHeader, a2: (() -> Any?)?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
    /** The header's two state updates (StateUpdateLambda kinds 8 and 9): plain, they change nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun g(state: androidx.compose.runtime.MutableState<Any?>, flag: Boolean): Any? = Unit
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun e(state: androidx.compose.runtime.MutableState<Any?>, flag: Boolean): Any? = Unit
    /** d, the home screen's content header: an empty box in its modifier (the header carries no member the code reads). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(modifier: androidx.compose.ui.Modifier?, header: io.intercom.android.sdk.m5.home.states.HomeUiState.Content.ContentHeader, changed: Int, defaults: Int, composer: Any?, changed2: Int): Any? =
        composeutil.composeIn(composer) { androidx.compose.foundation.layout.Box(modifier ?: androidx.compose.ui.Modifier) }
}
