package entries

import adapters.IndexedFactory

/** The entries screen's factory. */
class EntryFactoryImpl(val factory: IndexedFactory)
