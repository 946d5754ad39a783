// Plain stand-in for a library's handler of measure results under a readable name: onResult hands the result and both requests to it.
package app.request

import app.measure.MeasureRequest
import app.measure.MeasureResult

class RequestHandler(private val handle: (MeasureResult, MeasureRequest, MeasureRequest) -> Any?) {
    companion object {
        @JvmStatic fun onResult(handler: RequestHandler, result: MeasureResult, request: MeasureRequest, other: MeasureRequest): Any? =
            handler.handle(result, request, other)
    }
}
