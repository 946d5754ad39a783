// Plain stand-in for the scope the Intercom SDK's survey question lambda runs in (the SDK is not served).
package app.ui.viewmodel

interface QuestionScope
