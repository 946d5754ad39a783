package app.flow

import dagger.internal.Provider

/** The search child's services: its state builder, task runner, chat repository and callbacks. */
class SearchServices(
    val x: Provider<*>,
    val Y: Provider<*>,
    val Z: Provider<*>,
    val k0: Provider<*>,
)
