package items

import app.flow.ItemSpec

/** An item's composable, called in compiled form. */
object ItemRenderer {
    /** The item: its spec has no member the code reads, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun render(spec: ItemSpec, composer: Any?, changed: Int) = Unit
}
