package callbacks

/** A callback with no argument whose result is not read (a theme view model's action, LazyValueGetter kind 3). */
fun interface ActionCallback {
    fun invoke()
}
