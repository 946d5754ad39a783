// Stands in for the Compose runtime's State (StateHolder) and snapshotFlow (ChannelRepository.observe) under the names the code uses.
package app.ui.runtime

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

typealias StateHolder = androidx.compose.runtime.State<*>

object ChannelRepository {
    @JvmStatic fun observe(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}
