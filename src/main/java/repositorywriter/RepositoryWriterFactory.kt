package repositorywriter

import repository.RepositoryBinding

/** Writes the repository. */
class RepositoryWriterFactory(val binding: RepositoryBinding)
