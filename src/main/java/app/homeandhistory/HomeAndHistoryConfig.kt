package app.homeandhistory

import kotlinx.serialization.Serializable

/** The pages of the main page's pager: the conversation history, and home. */
@Serializable
sealed interface HomeAndHistoryConfig

@Serializable
data object HistoryConfig : HomeAndHistoryConfig

@Serializable
data object HomeConfig : HomeAndHistoryConfig
