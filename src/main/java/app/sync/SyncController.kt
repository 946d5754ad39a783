package app.sync

import kotlinx.coroutines.flow.MutableStateFlow

/** Starts a sync when asked (EventCollector kind 12), unless one is running ([ActiveSyncState]). */
abstract class SyncController {
    val stateHolder = StateHolder()

    abstract fun sync(force: Boolean)

    class StateHolder {
        val state = MutableStateFlow<Any?>(null)

        fun currentState(): Any? = state.value
    }
}
