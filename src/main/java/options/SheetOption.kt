package options

/** The three options an options sheet can offer (ComposeLambda kind 4 gives each its icon and label by ordinal). */
enum class SheetOption { FIRST, SECOND, THIRD }
