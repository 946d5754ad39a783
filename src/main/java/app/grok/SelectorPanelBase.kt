package app.grok

/** The model picker's panel: loading, its error, or the models ([SelectorPanelState]); open or not, and where it opens. */
sealed interface SelectorPanelBase {
    val expanded: Boolean
    val anker: Anchor
    val modelSelectorInInputEnabled: Boolean
}

/** Error and Loading implement the panel's state under this name. */
typealias ConfigSerializer = SelectorPanelBase

typealias ErrorState = Error

typealias LoadingState = Loading

/** Where the model picker opens: from the conversation's header or from its input. */
enum class Anchor { Header, Input }
