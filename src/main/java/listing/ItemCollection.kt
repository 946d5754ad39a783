package listing

import app.history.ui.ListItem
import kotlinx.collections.immutable.ImmutableList

/** The rows of the history list. */
typealias ItemCollection = ImmutableList<ListItem>
