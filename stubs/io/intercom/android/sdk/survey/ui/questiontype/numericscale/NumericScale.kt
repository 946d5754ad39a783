// Plain stand-in for the Intercom SDK's numeric-scale question click (the SDK is not served): b hands the tapped option to the question's callback.
package io.intercom.android.sdk.survey.ui.questiontype.numericscale

import io.intercom.android.sdk.survey.model.SurveyData

fun b(onSelect: (Any?) -> Unit, option: SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption) = onSelect(option)
