package adapters

import dagger.internal.Provider

/** A factory with the index it is bound under. */
class IndexedFactory(val index: Int, val factory: Provider<*>)
