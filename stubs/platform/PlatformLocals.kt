// Stands in for Compose UI's platform composition locals under a readable name (LocalInspectionMode, LocalSoftwareKeyboardController, LocalFocusManager) and the keyboard controller type.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

typealias KeyboardController = SoftwareKeyboardController

object PlatformLocals {
    @JvmField val localInspectionMode: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
    @JvmField val LOCAL_KEYBOARD: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
    @JvmField val LOCAL_FOCUS_MANAGER: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
}
