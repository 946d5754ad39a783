// Stands in for the runtime's Composer.Empty, Updater.set and mutableStateOf under the readable names the code uses.
package runtime

import androidx.compose.runtime.mutableStateOf
import app.chat.dispatch.ComposeUpdater

object Slots {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object StateUtils {
    @JvmStatic fun update(setter: Any?, value: Any?, composer: Any?) = ComposeUpdater.set(setter, value, composer)

    @JvmStatic fun stateOf(value: Any?): androidx.compose.runtime.MutableState<Any?> = mutableStateOf(value)
}
