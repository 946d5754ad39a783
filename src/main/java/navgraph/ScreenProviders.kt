package navgraph

import dagger.internal.Provider

/** The providers of the chat entry's screens. */
class ScreenProviders(
    val mediaEntry: Provider<*>,
    val emptyScreen: Provider<*>,
    val mfa: Provider<*>,
    val imageScreen: Provider<*>,
    val chatScreenEntry: Provider<*>,
    val login: Provider<*>,
    val imageUi: Provider<*>,
    val kind: Int,
)
