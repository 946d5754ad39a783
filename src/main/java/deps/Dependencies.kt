package deps

/** Three dependencies handed on together. */
class DependencyTriple(val first: Any?, val second: Any?, val third: Any?)

/** The repository entry screen's factory. */
class RepositoryEntryFactory(val dependencies: DependencyTriple)
