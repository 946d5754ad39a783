package app.ui.search

/** What a search screen shows: the field's text and whether it is active, and the settings prompt's texts. */
data class SearchUiState(
    @JvmField val query: String = "",
    @JvmField val active: Boolean = false,
    @JvmField val title: String = "",
    @JvmField val description: String = "",
    @JvmField val ctaLabel: String = "",
)
