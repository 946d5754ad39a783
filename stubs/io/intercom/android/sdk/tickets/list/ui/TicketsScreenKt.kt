// Plain stand-in for an Intercom SDK composable (the SDK is not served): a shows nothing.
package io.intercom.android.sdk.tickets.list.ui

object TicketsScreenKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(a0: io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState.Content, a1: androidx.compose.foundation.layout.PaddingValues, a2: ((Any?) -> Any?)?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
