package dispatch

/** An item as ItemIndex.renderItem draws it: its [text]. */
interface ItemInput {
    val text: String
}
