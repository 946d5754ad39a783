package settings

import settingsdeps.SettingsFactories

/**
 * The settings screen's factory, as the user graph builds it: it keeps the settings screens'
 * factories and makes nothing yet: nothing in the build asks it to.
 */
class SettingsFactoryImpl(val factories: SettingsFactories)
