// Plain stand-ins for an input node's settings, read through a composition local (ActionDispatcher kind 11), and for a handle released after an event (its last kind); not identified beyond their shape.
package app.settings

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

interface InputSettings

class DefaultInputSettings(private val active: Boolean) : InputSettings {
    fun isActive(): Boolean = active
}

object SettingsLocals {
    @JvmField val current: ProvidableCompositionLocal<InputSettings> = staticCompositionLocalOf { DefaultInputSettings(false) }
}

interface Handle

class DefaultHandle : Handle {
    var released = false
        private set

    fun release() { released = true }
}
