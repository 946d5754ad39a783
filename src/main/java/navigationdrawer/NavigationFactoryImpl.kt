package navigationdrawer

import credential.CredentialStore
import dagger.internal.Provider
import drawer.DrawerFactoryImpl
import holders.FactoryQuad
import settings.SettingsFactoryImpl

/** The navigation's factory, over the drawer, settings and entry factories, and the credential the user is signed in with. */
class NavigationFactoryImpl(val factories: FactoryQuad) {
    val drawer: DrawerFactoryImpl get() = (factories.first as Provider<*>).get() as DrawerFactoryImpl

    val settings: SettingsFactoryImpl get() = (factories.second as Provider<*>).get() as SettingsFactoryImpl

    val credentialStore: CredentialStore get() = factories.fourth as CredentialStore
}
