package app.navigation

/** The photo viewer, opened at [startingIndex] of [images]. */
data class PhotoViewer(val startingIndex: Int, val images: List<String>)

/** Why the upgrade is offered; the place names it carries. */
object PaywallReason {
    const val RateLimit = "rateLimit"
}
