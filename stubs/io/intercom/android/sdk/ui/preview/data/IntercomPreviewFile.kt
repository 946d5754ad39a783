// Plain stand-in for a file the Intercom SDK's preview shows (the SDK is not served).
package io.intercom.android.sdk.ui.preview.data

interface IntercomPreviewFile
