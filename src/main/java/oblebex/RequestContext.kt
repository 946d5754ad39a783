package oblebex

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Who a call is made for: the metadata (headers) its gRPC calls carry, from the user's credential. */
class RequestContext(val metadata: Map<String, String>) : AbstractCoroutineContextElement(RequestContext) {
    companion object Key : CoroutineContext.Key<RequestContext>
}
