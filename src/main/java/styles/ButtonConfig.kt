package styles

/** How a button behaves: whether it shows itself busy. */
data class ButtonConfig(val loading: Boolean)
