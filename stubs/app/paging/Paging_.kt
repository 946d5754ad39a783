// Stands in for paging's LoadType and, plainly, the holder of a direction's prefetch hints, under readable names.
package app.paging

enum class LoadType { REFRESH, PREPEND, APPEND }

class PagingHolder(@JvmField val hints: kotlinx.coroutines.flow.Flow<*>?)
