package app.flow

import dagger.internal.Provider

/** What the chat pipe is made from: its product settings and the file controller. */
class PipeDependencies(val contextProvider: Provider<*>, val fileController: Any?)
