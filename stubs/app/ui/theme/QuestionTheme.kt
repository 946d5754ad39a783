// Plain stand-in for the Intercom SDK's survey colours (the SDK is not served).
package app.ui.theme

interface QuestionTheme
