package sidebar

import bundles.DependencyBundle

/**
 * The sidebar's factory, as the user graph builds it: it keeps what the sidebar is made from and
 * makes nothing yet: nothing in the build asks it to.
 */
class SidebarFactoryImpl(val dependencies: DependencyBundle)
