// Plain stand-in for what a merged lambda (DispatchLambda kind 25) maps ActionDispatcher's payload with (not identified beyond its shape): the payload as it is.
package results

import payloads.Payload

object ResultMapper {
    @JvmStatic fun map(payload: Payload): Any? = payload
}
