// Plain stand-in for the Intercom SDK's app configuration (the SDK is not served).
package io.intercom.android.sdk.identity

interface AppConfig
