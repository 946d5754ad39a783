package chatentry

import bundles.DependencyBundle

/**
 * The chat entry's factory, as the user graph builds it and hands it to the chat graph: it keeps what
 * the entry is made from (its screens, config and what it reports to) and makes nothing yet: nothing in the build asks it to.
 */
class ChatEntryFactoryImpl(val dependencies: DependencyBundle)
