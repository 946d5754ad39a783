// Stands in for Compose UI's Modifier.semantics(mergeDescendants, properties) under an obfuscated name (b).
package e3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object n {
    @JvmStatic fun b(m: Modifier?, mergeDescendants: Boolean, properties: (Any?) -> Any?): Modifier =
        (m ?: Modifier).semantics(mergeDescendants) { properties(this as SemanticsPropertyReceiver) }
}
