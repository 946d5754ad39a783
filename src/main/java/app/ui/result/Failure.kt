/*
 * A failed UI result, holding an optional (possibly null) error message.
 */
package app.ui.result

internal data class Failure(val errorMessage: String?) : UiDataResult<Nothing>()
