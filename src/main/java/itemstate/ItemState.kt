package itemstate

/** An item's state as ItemIndex.renderState draws it: its [text]. */
interface ItemState {
    val text: String
}
