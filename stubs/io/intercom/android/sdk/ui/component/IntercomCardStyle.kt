// Plain stand-in for the Intercom SDK's card style (the SDK is not served).
package io.intercom.android.sdk.ui.component

object IntercomCardStyle {
    interface Style
}
