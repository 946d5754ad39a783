package repositoryaccess

import holders.FactoryPair

/** Reads and writes the repository through the reader and writer in [factories]. */
class RepositoryAccessFactory(val factories: FactoryPair)
