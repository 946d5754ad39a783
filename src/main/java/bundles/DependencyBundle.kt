package bundles

/** Seven dependencies of one of the user graph's screens (the MFA screen, the sidebar, the chat entry). */
class DependencyBundle(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
)
