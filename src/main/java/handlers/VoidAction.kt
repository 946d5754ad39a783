package handlers

/** A callback with no argument whose result is not read (a theme view model's confirm and dismiss, LazyValueGetter kinds 0 and 1). */
fun interface VoidAction {
    fun invoke()
}
