package chatentry

import bundles.DependencyBundle

/** The chat entry's factory: its screens, config and what it reports to. */
class ChatEntryFactoryImpl(val dependencies: DependencyBundle)
