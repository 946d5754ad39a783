package navigationdrawer

import dagger.internal.Provider
import drawer.DrawerFactoryImpl
import holders.FactoryQuad
import settings.SettingsFactoryImpl

/** The navigation's factory, over the drawer, settings and entry factories. */
class NavigationFactoryImpl(val factories: FactoryQuad) {
    val drawer: DrawerFactoryImpl get() = (factories.first as Provider<*>).get() as DrawerFactoryImpl

    val settings: SettingsFactoryImpl get() = (factories.second as Provider<*>).get() as SettingsFactoryImpl
}
