package routing

/** Opens the screen of a route ("settings"). */
fun interface NavigateCallback {
    fun invoke(route: String)
}
