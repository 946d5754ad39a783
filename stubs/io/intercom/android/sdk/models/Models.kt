// Plain stand-ins for the Intercom SDK's models (the SDK is not served).
package io.intercom.android.sdk.models

interface Conversation

interface FileType

interface StreamingPart
