package app.ui.result

/** The state of data a screen loads: [Loading] until it arrives, then [Success] with it. */
sealed interface ResultState {
    data object Loading : ResultState

    data class Success(val data: Any) : ResultState
}
