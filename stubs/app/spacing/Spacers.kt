// Stands in for foundation-layout's Spacer(Modifier.weight(1f)) in a row under the name the code uses.
package app.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import composeutil.composeIn

object Spacers {
    @JvmStatic fun flexible(composer: Any?, changed: Int) = composeIn(composer) { Spacer(F1.LayoutWeightElement(true, 1f)) }
}
