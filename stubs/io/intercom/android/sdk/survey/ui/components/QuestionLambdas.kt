// Plain stand-in for the Intercom SDK's survey question lambda (the SDK is not served): b shows no question.
package io.intercom.android.sdk.survey.ui.components

import app.survey.SurveyState
import app.ui.theme.QuestionTheme
import app.ui.viewmodel.QuestionScope
import io.intercom.android.sdk.survey.QuestionState

@Suppress("UNUSED_PARAMETER")
fun b(state: QuestionState, onAnswer: (Any?) -> Any?, survey: SurveyState, theme: QuestionTheme, scope: QuestionScope): Any? = Unit
