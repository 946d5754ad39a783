package sidebar

import bundles.DependencyBundle

/** The sidebar's factory. */
class SidebarFactoryImpl(val dependencies: DependencyBundle)
