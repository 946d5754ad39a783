// Stands in for Essenty's state keeper: SerializableContainer, StateKeeperDispatcher and the SavedStateProvider StateKeeper(savedStateRegistry) registers.
package app.statekeeper

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.essenty.statekeeper.putSerializableContainer

typealias ChildPagesContainer = SerializableContainer

/** StateKeeperDispatcher(savedState): the real dispatcher. */
class StateKeeperHolder(savedState: SerializableContainer?) : StateKeeperDispatcher by StateKeeperDispatcher(savedState)

/**
 * The provider Essenty registers with the SavedStateRegistry (a private lambda there): the dispatcher's
 * saved container under "STATE_KEEPER_STATE", while [isSavingAllowed] says yes.
 */
class StateKeeperProvider(
    private val isSavingAllowed: () -> Any?,
    private val dispatcher: StateKeeperDispatcher,
) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = Bundle().apply {
        if (isSavingAllowed() as Boolean) putSerializableContainer("STATE_KEEPER_STATE", dispatcher.save())
    }
}
