package drawer

import com.google.firebase.messaging.s_2

/**
 * The drawer's factory, as the user graph builds it: it keeps what the drawer is made from and
 * makes nothing yet: nothing in the build asks it to.
 */
class DrawerFactoryImpl(val dependencies: s_2)
