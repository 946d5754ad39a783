// Plain stand-in for the Intercom SDK's conversation repository (the SDK is not served): a does nothing.
package io.intercom.android.sdk.m5.conversation.data

class ConversationRepository {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun a(client: io.intercom.android.nexus.NexusClient, repository: ConversationRepository, scope: kotlinx.coroutines.CoroutineScope): Any? = Unit
    }
}
