package settingsdeps

import dagger.internal.Provider

/** The settings screens' component factories, set one by one. */
class SettingsFactories {
    lateinit var rootSettingsComponentFactory: Provider<*>
    lateinit var briveVelSettingsComponentFactory: Provider<*>
    lateinit var recentlyDeletedComponentFactory: Provider<*>
}
