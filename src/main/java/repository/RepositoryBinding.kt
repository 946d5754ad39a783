package repository

import dagger.internal.Provider
import kotlin.coroutines.CoroutineContext

/** The user's repository bound with the main context; [kind]: 0 reading, 1 writing. */
class RepositoryBinding(val repository: Provider<*>, val mainContext: CoroutineContext, val kind: Int)

/** Reads the repository. */
class RepositoryReaderFactory(val binding: RepositoryBinding)
