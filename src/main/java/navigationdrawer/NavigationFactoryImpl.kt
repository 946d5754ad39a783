package navigationdrawer

import credential.CredentialStore
import dagger.internal.Provider
import holders.FactoryQuad
import settings.SettingsFactoryImpl

/** The navigation's factory, over the drawer, settings and entry factories, and the credential the user is signed in with. */
class NavigationFactoryImpl(val factories: FactoryQuad) {
    val settings: SettingsFactoryImpl get() = (factories.second as Provider<*>).get() as SettingsFactoryImpl

    val credentialStore: CredentialStore get() = factories.fourth as CredentialStore
}
