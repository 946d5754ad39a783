package app.flow

import dagger.internal.Provider

/** What the app bar is made from: its view model factory. */
class AppBarDependencies(val viewModelFactory: Provider<*>)
