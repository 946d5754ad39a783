package drawer

import com.google.firebase.messaging.s_2

/** The drawer's factory. */
class DrawerFactoryImpl(val dependencies: s_2)
