// Plain stand-ins for Compose foundation's selection handle semantics under the names the code uses (internal there): SelectionHandleInfo (HandleInfo), SelectionHandleAnchor (HandleAnchor) and the key it is set under (SelectionKeys.handleInfo).
package app.selection

import androidx.compose.ui.semantics.SemanticsPropertyKey
import app.text.HandleType

enum class HandleAnchor { Left, Middle, Right }

/** A handle, its position (a packed offset), its anchor and whether it shows. */
data class HandleInfo(val handle: HandleType, val position: Long, val anchor: HandleAnchor, val visible: Boolean)

object SelectionKeys {
    @JvmField
    val handleInfo = SemanticsPropertyKey<HandleInfo>("SelectionHandleInfo")
}
