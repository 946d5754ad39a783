package callbacks

/** What a navigation child hands up to its navigator: an action forward (with what it opens) and going back. */
class ScreenCallbacks(val onAction: (Any) -> Unit, val onBack: () -> Unit) {
    constructor(onBack: () -> Unit) : this({}, onBack)
}
