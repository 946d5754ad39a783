/*
 * Immutable model-picker state: the selected model name plus three flags.
 */
package app.modelpicker

data class SelectedModelState(
    val selectedModelName: String,
    val shouldDisplayDropDown: Boolean,
    val hasSuperGrokAccess: Boolean,
    val shouldShowUpsell: Boolean
) {
    companion object {
        /**
         * Replaces the name and dropdown flag and keeps the other two flags from state.
         */
        @JvmStatic
        fun withSelectedModelName(
            state: SelectedModelState,
            selectedModelName: String,
            shouldDisplayDropDown: Boolean
        ) = state.copy(selectedModelName = selectedModelName, shouldDisplayDropDown = shouldDisplayDropDown)
    }
}
