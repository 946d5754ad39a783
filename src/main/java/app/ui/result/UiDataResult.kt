package app.ui.result

/**
 * The state of data a screen waits for: [Loading], then [Success] with the data or [Failure].
 */
internal sealed class UiDataResult<out T>
