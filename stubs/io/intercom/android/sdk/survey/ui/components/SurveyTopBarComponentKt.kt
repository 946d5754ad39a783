// Plain stand-in for an Intercom SDK composable (the SDK is not served): g shows nothing.
package io.intercom.android.sdk.survey.ui.components

object SurveyTopBarComponentKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun g(a0: io.intercom.android.sdk.survey.TopBarState, a1: (() -> Any?)?, a2: androidx.compose.ui.Modifier?, changed: Int, defaults: Int, composer: app.chat.dispatch.o_2, changed2: Int): Any? = Unit
}
