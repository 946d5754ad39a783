package progress

/** A progress from 0 to 1, as ComposeHelpers.ProgressIndicatorHost draws it. */
interface ProgressState {
    val progress: Float
}
