// Plain stand-ins for Play services' result plumbing under readable names: a sink that writes a binder call, its subscriber, and a review flow's result.
package app.result

interface ResultSink {
    fun writeBinder(target: Any?, feature: Any?)
}

class ResultSubscriber

class ReviewResult
