package store

import ai.x.grok.di.ApplicationComponent
import settings.SettingsRepository

/** Settings kept on the device, in stores that the application component holds. */
class DefaultSettingsRepository(val appComponentProvider: ApplicationComponent) : SettingsRepository
