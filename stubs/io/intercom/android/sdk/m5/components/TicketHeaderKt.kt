// Plain stand-in for an Intercom SDK composable (the SDK is not served): d shows nothing.
package io.intercom.android.sdk.m5.components

object TicketHeaderKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(a0: androidx.compose.ui.Modifier?, a1: String, a2: l3.z_2, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
    /** a, the header of a ticket's status: an empty box in its modifier (its arguments carry no member the code reads). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier?, args: TicketStatusHeaderArgs, changed: Int, defaults: Int, composer: Any?, changed2: Int): Any? =
        composeutil.composeIn(composer) { androidx.compose.foundation.layout.Box(modifier ?: androidx.compose.ui.Modifier) }
}
