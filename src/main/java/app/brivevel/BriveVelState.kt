package app.brivevel

import app.model.UserSettings
import kotlinx.serialization.Serializable

/**
 * What the memory and data settings screen shows: whether memory settings are offered, and the
 * account's settings.
 */
@Serializable(with = BriveVelStateSerializer::class)
data class BriveVelState(
    val isMemorySettingsEnabled: Boolean,
    val userSettings: UserSettings,
)
