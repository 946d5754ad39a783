package cards

/** A card's [title] and [text], as ThemeSelector.showDetails draws them. */
interface InfoCard {
    val title: String
    val text: String
}
