package user

import account.AccountUser
import ai.x.grok.di.ApplicationComponent
import dagger.internal.Provider
import settings.SettingsRepository

/**
 * What the screens of a session are built from: the application's singletons and their settings, and
 * the [user] the session is for (null for the app's session before and across sign-ins).
 */
class UserComponent(val singletonComponent: ApplicationComponent, val user: AccountUser?) {
    /** The session of the user this component is for. */
    val parent = UserSessionComponent(singletonComponent)

    val settingsRepository: Provider<SettingsRepository> get() = singletonComponent.settingsRepository
}
