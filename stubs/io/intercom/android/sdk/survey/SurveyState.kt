// Plain stand-in for the Intercom SDK's survey state (the SDK is not served).
package io.intercom.android.sdk.survey

interface SurveyState {
    interface Error : SurveyState

    interface Loading : SurveyState
}
