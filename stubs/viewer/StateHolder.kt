// Plain stand-in for a holder of a viewer's state flow; only its active flag is read and set.
package viewer

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder(@JvmField val state: MutableStateFlow<ViewerState>)

data class ViewerState(val active: Boolean = false)
