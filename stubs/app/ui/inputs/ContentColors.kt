// Stands in for material3's LocalContentColor under a readable name.
package app.ui.inputs

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object ContentColors {
    @JvmField val LOCAL: ProvidableCompositionLocal<Color> = LocalContentColor
}
