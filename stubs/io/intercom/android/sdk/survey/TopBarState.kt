// Plain stand-in for the Intercom SDK's survey top bar state (the SDK is not served).
package io.intercom.android.sdk.survey

interface TopBarState
