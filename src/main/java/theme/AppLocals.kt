package theme

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's composition locals: the snackbar host state a screen shows its snackbars through. */
object AppLocals {
    @JvmField val localSnackbarHostState: ProvidableCompositionLocal<SnackbarHostState> = staticCompositionLocalOf { SnackbarHostState() }
}
