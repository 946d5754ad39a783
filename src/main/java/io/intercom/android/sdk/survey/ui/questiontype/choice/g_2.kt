package io.intercom.android.sdk.survey.ui.questiontype.choice

import androidx.compose.runtime.MutableState

/** A merged lambda R8 put in this package; its one kind the code makes (1) is the feedback sheet's Submit: it hands the text its state holds to the callback. */
class g_2(private val callback: (Any?) -> Any?, private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = callback(state.value)
}
