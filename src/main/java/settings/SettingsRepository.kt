package settings

/** The user's settings, as the UI reads them. */
interface SettingsRepository
