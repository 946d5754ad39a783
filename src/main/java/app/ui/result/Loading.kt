/*
 * The waiting case of UiDataResult; as Nothing, it fits any UiDataResult<T>.
 */
package app.ui.result

internal data object Loading : UiDataResult<Nothing>()
