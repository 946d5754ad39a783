package factories

import dagger.internal.Provider

/** One factory of the user graph, handed on as its provider. */
class FactoryHolder(val factory: Provider<*>)

/** The media entry screen's factory, over the media-save factory in [holder]. */
class MediaEntryFactory(val holder: FactoryHolder)
