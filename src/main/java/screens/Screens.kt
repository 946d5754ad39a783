package screens

import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext

/** What a top screen is built from; [kind]: 0 the image screen, 1 the chat screen entry. */
class ScreenDependencies(
    val screenFactory: Provider<*>,
    val navigationFactory: Provider<*>,
    val itemFactory: Provider<*>,
    val mainContext: CoroutineContext,
    val kind: Int,
)

/** The image screen's factory. */
class ImageScreenFactoryImpl(val dependencies: ScreenDependencies)
