// Stands in for Essenty's Bundle.getSerializableContainer under the state keeper's key.
package app.bundle

import android.os.Bundle
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.arkivanov.essenty.statekeeper.getSerializableContainer

object ChatMessageHolder {
    /** The saved state keeper container in [bundle] (the bundle registered under "STATE_KEEPER_STATE"). */
    @JvmStatic fun fromBundle(bundle: Bundle): SerializableContainer? = bundle.getSerializableContainer("STATE_KEEPER_STATE")
}
