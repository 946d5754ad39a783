// Plain stand-in for an Intercom SDK composable (the SDK is not served): shows an empty box in its modifier (its states carry no member the code reads).
package io.intercom.android.sdk.tickets.list.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import composeutil.composeIn

object TicketsEmptyScreenKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(state: io.intercom.android.sdk.models.EmptyState, modifier: Modifier?, changed: Int, defaults: Int, composer: Any?, changed2: Int): Any? = composeIn(composer) { Box(modifier ?: Modifier) }
}
