// Plain stand-in for the Intercom SDK's help center view model (the SDK is not served).
package io.intercom.android.sdk.m5.helpcenter

interface HelpCenterViewModel
