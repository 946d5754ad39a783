// Plain stand-in for the Intercom SDK's survey state (the SDK is not served).
package app.survey

interface SurveyState
