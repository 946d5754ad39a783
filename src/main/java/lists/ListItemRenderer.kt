package lists

/** Draws a list's item at its index with a value (called in compiled form). */
interface ListItemRenderer {
    fun render(index: Int, value: Any?, composer: Any?, changed: Int)
}
