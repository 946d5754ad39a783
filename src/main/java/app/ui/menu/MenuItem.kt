package app.ui.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** One entry of a dropdown menu: an action with its label and optional icon, or a divider. */
sealed interface MenuItem {
    class Item(
        val label: @Composable () -> String,
        val icon: ImageVector? = null,
        val onClick: () -> Unit,
    ) : MenuItem

    data object Divider : MenuItem
}
