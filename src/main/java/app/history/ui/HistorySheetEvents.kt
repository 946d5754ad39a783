package app.history.ui

import app.common.FileReference

/** An item of the history sheet tapped. */
data class OnItemClicked(val item: FileReference) : SwitchRatingPrompt

/** An item of the history sheet deleted. */
data class OnItemDeleted(val item: FileReference) : SwitchRatingPrompt

/** An item of the history sheet pinned or unpinned. */
data class OnItemPinToggled(val item: FileReference) : SwitchRatingPrompt

/** A pinned item tapped. */
data class OnPinnedItemClicked(val item: FileReference) : SwitchRatingPrompt

/** A pinned item deleted. */
data class OnPinnedItemDeleted(val item: FileReference) : SwitchRatingPrompt

/** A row of the history list tapped. */
data class OnListItemClicked(val item: ListItem) : SwitchRatingPrompt

/** The history sheet closed. */
data object OnHistorySheetDismissed : SwitchRatingPrompt
