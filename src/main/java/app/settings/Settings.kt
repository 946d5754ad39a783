package app.settings

/** The user's settings under the name the data controls read them by. */
typealias SettingsRepository = settings.SettingsRepository
