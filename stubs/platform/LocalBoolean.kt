// Stands in for Compose UI's LocalInspectionMode under another name the code uses.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object LocalBoolean {
    @JvmField val key: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
    @JvmField val local: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
