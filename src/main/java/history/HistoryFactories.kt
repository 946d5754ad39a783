package history

import bindings.ContextBinding
import deps.DependencyTriple

/**
 * The history list's factory, as the user graph builds it: it keeps what the list is made from and
 * makes nothing yet: nothing in the build asks it to.
 */
class HistoryListFactoryImpl(val binding: ContextBinding)

/**
 * The history screen's factory, over the history list's, as the user graph builds it; it makes
 * nothing yet: nothing in the build asks it to.
 */
class HistoryFactoryImpl(val dependencies: DependencyTriple)
