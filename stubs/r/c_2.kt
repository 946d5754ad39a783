// Stands in for a merged semantics lambda under an obfuscated name (kind 1: an action button's, which gives it the button role).
package r

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class c_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).role = Role.Button
        return Unit
    }
}
