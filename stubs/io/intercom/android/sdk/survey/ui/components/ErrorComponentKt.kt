// Plain stand-in for an Intercom SDK composable (the SDK is not served): shows an empty box in its modifier (its states carry no member the code reads).
package io.intercom.android.sdk.survey.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import composeutil.composeIn

object ErrorComponentKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(state: io.intercom.android.sdk.survey.SurveyState.Error, modifier: Modifier?, changed: Int, defaults: Int, composer: Any?, changed2: Int): Any? = composeIn(composer) { Box(modifier ?: Modifier) }
}
