package app.callback

/** Selects a page of home by its index. */
fun interface PageCallback {
    fun onPageSelected(index: Int)
}
