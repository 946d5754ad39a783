// Plain stand-in for the Intercom SDK's survey model (the SDK is not served): only the emoji rating option the code names.
package io.intercom.android.sdk.survey.model

interface SurveyData {
    interface Step {
        interface Question {
            interface NumericRatingQuestionModel {
                interface RatingOption {
                    interface EmojiRatingOption : RatingOption
                }
            }
        }
    }
}
