package settings

import settingsdeps.SettingsFactories

/** The settings screen's factory. */
class SettingsFactoryImpl(val factories: SettingsFactories)
