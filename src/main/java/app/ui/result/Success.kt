/*
 * Carries the data once it arrives; out T lets a Success<Int> serve as a UiDataResult<Any>.
 */
package app.ui.result

internal data class Success<out T>(val data: T) : UiDataResult<T>()
