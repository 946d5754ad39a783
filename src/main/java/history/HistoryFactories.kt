package history

import bindings.ContextBinding
import deps.DependencyTriple

/** The history list's factory. */
class HistoryListFactoryImpl(val binding: ContextBinding)

/** The history screen's factory, over the history list's. */
class HistoryFactoryImpl(val dependencies: DependencyTriple)
