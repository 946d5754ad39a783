package user

import ai.x.grok.di.ApplicationComponent
import dagger.internal.Provider
import settings.SettingsRepository

/** What the screens of a session are built from: the application's singletons and their settings. */
class UserComponent(val singletonComponent: ApplicationComponent) {
    /** The session of the user this component is for. */
    val parent = UserSessionComponent(singletonComponent)

    val settingsRepository: Provider<SettingsRepository> get() = singletonComponent.settingsRepository
}
