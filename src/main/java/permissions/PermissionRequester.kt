package permissions

import Rc.o_2
import ai.x.grok.main.GrokActivity
import kotlinx.coroutines.channels.Channel

/**
 * Helper for requesting runtime permissions.
 *
 * Uses a channel so that permission results can be delivered back into the
 * suspending function.
 */
object PermissionRequester {
    /**
     * Capacity 1 holds one undelivered result until the pending request receives it.
     */
    @JvmField
    val permissionChannel: Channel<Map<String, Boolean>> = Channel(1)

    @JvmStatic
    fun deliverResult(result: Map<String, Boolean>) {
        // trySend never suspends; while a result is still buffered, another one is dropped.
        permissionChannel.trySend(result)
    }

    suspend fun requestPermissions(host: PermissionHost, permissions: Array<String>): ChatMessage {
        // The host must be a GrokActivity; any other PermissionHost fails the cast after this
        // conversion.
        val array = o_2.L0(permissions).toTypedArray()
        (host as GrokActivity).permissionLauncher.launch(array)
        val allResults = permissionChannel.receive()
        // Only report results for the permissions asked for in this call
        val filtered = allResults.entries
            .filter { it.key in permissions }
            .associate { it.key to it.value }
        return ChatMessage(filtered)
    }
}
