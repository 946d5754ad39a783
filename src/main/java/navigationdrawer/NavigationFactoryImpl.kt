package navigationdrawer

import holders.FactoryQuad

/** The navigation's factory, over the drawer, settings and entry factories. */
class NavigationFactoryImpl(val factories: FactoryQuad)
