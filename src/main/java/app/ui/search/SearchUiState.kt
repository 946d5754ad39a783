package app.ui.search

/** What a search screen shows: the field's text and whether it is active (focused), and the settings prompt's texts. */
data class SearchUiState(
    @JvmField val query: String = "",
    val active: Boolean = false,
    @JvmField val title: String = "",
    @JvmField val description: String = "",
    @JvmField val ctaLabel: String = "",
) {
    /** Whether the field has the focus: [active], as the search bar reads it. */
    @JvmField val focused: Boolean = active
}
