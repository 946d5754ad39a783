// Stands in for Compose UI's LocalInspectionMode (true in a preview) under the name the code reads it by.
package app.inspection

import androidx.compose.ui.platform.LocalInspectionMode

object LocalBoolean {
    @JvmField val local = LocalInspectionMode
}
