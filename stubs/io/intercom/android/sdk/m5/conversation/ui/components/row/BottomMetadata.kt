// Plain stand-in for the Intercom SDK's message row metadata (the SDK is not served).
package io.intercom.android.sdk.m5.conversation.ui.components.row

interface BottomMetadata
