// Stands in for Compose UI's platform composition locals under a readable name (LocalInspectionMode).
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object PlatformLocals {
    @JvmField val localInspectionMode: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
