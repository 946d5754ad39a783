// Plain stand-in for an item of the Intercom SDK's conversation header menu (the SDK is not served).
package io.intercom.android.sdk.m5.conversation.states

class HeaderMenuItem
