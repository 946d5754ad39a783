// Stands in for paging's load states under readable names (LoadSize the LoadStates, PageData.EMPTY the Loading state,
// PageLoadType the LoadType) and, plainly, its combined load-state holder (LoadState: source and mediator states). PageSource and PageSession are plain.
package paging

import androidx.paging.LoadStates

typealias LoadSize = LoadStates
typealias PageLoadType = androidx.paging.LoadType

object PageData {
    @JvmField val EMPTY: androidx.paging.LoadState = androidx.paging.LoadState.Loading
}

class LoadState(@JvmField val size: LoadStates, @JvmField val extra: LoadStates?)

/** Plain: a paging source and a session over it. */
class PageSource

class PageSession(@JvmField val source: PageSource)
