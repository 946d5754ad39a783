// Plain stand-in for the Intercom SDK's avatar (the SDK is not served).
package io.intercom.android.sdk.m5.components.avatar

interface AvatarWrapper
