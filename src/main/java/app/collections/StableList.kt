package app.collections

import app.grok.ModelItemBase
import kotlinx.collections.immutable.ImmutableList

/** The model picker's entries, as a list Compose can take as unchanged when it is the same. */
typealias StableList = ImmutableList<ModelItemBase>
