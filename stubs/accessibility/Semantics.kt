// Stands in for Compose UI semantics under readable names: the property receiver (RequestScope) and the properties the
// code sets (content description, role by its int, click action, traversal index).
package accessibility

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex

typealias RequestScope = SemanticsPropertyReceiver

object SemanticsProps {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList,
        Role.ValuePicker, Role.Carousel)

    @JvmStatic fun setDescription(description: String, scope: RequestScope) {
        scope.contentDescription = description
    }

    @JvmStatic fun setRole(scope: RequestScope, role: Int) {
        scope.role = roles[role]
    }

    @JvmStatic fun setOnClick(scope: RequestScope, action: () -> Boolean) {
        scope.onClick(action = action)
    }

    @JvmStatic fun setFraction(scope: RequestScope, index: Float) {
        scope.traversalIndex = index
    }
}
