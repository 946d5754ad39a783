// Plain stand-in for an Intercom SDK screen's error state (the SDK is not served); no member is read.
package io.intercom.android.sdk.m5.components

class ErrorState
