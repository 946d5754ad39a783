package actionlists

import toolbar.ToolbarAction

/** The actions a toolbar's overflow menu lists, with what each does. */
class ActionList(val actions: List<ToolbarAction>, val onAction: (ToolbarAction) -> Unit)
