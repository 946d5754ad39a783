package app.model

import kotlinx.serialization.Serializable

/**
 * The account's privacy settings: usage sharing, memory and data sharing.
 */
@Serializable
data class UserSettings(
    val isUsageSharingEnabled: Boolean,
    val isMemoryEnabled: Boolean,
    val isDataSharingEnabled: Boolean,
)
