package app.flow

import app.search.SearchStateHolder

/** The flow's search child. */
class SearchBranch(val state: SearchStateHolder)
