// Stands in for kotlinx.coroutines' AbortFlowException (internal there): thrown by a collector that has what it needs, naming its owner.
package app.flow.internal

import kotlinx.coroutines.CancellationException

class ResponseBuilder(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
