package navigationdrawer

import dagger.internal.Provider
import drawer.DrawerFactoryImpl
import holders.FactoryQuad

/** The navigation's factory, over the drawer, settings and entry factories. */
class NavigationFactoryImpl(val factories: FactoryQuad) {
    val drawer: DrawerFactoryImpl get() = (factories.first as Provider<*>).get() as DrawerFactoryImpl
}
