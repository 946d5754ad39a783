// Plain stand-ins for Play's in-app review pieces under readable names: a listener turning the review flow's result into an immutable list, and the tracker of review requests.
package app.review

interface ReviewListener {
    fun toImmutableList(event: app.result.ReviewResult): Any?
}

class ReviewTracker(@JvmField val requests: Int)
