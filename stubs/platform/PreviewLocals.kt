// Stands in for Compose UI's LocalInspectionMode under the readable name the code uses.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode

object PreviewLocals {
    @JvmField val localPreview: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
