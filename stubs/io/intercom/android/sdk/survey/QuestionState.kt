// Plain stand-in for the Intercom SDK's survey question state (the SDK is not served).
package io.intercom.android.sdk.survey

interface QuestionState
