package app.args

/** Six callbacks handed to a screen together, in the order its maker gives them. */
class AltArgs(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
)
