// Stands in for a merged lambda class R8 put in the Intercom SDK's choice package (the SDK is not served); its one kind the code
// makes (1) is the app's: the feedback sheet's submit hands the text its state holds to the callback.
package io.intercom.android.sdk.survey.ui.questiontype.choice

import androidx.compose.runtime.MutableState

class g_2(private val callback: (Any?) -> Any?, private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = callback(state.value)
}
