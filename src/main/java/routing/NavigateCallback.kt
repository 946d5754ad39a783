package routing

/** Opens a screen, told the place it is opened from (the settings' upgrade: "settings"). */
fun interface NavigateCallback {
    fun invoke(route: String)
}
