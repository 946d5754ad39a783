/*
 * Supplies small top-bar buttons and a dropdown menu built from a list of menu entries. The three
 * button functions each render an IconButton whose content is just a text label, which defaults to
 * a string resource, and pass the click on to the caller. menuDropdown keeps its own open/closed
 * flag, hands a toggle to its anchor (by default the click button) and renders the entries through
 * menuItems inside a DropdownMenu. Picking an entry runs that entry's action first and then closes
 * the menu.
 */
package app.ui.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.conversation.MessageList
import app.ui.content.LocalThemeMode
import app.ui.content.systemThemeMode
import app.ui.inputs.LocalAppTheme
import app.ui.inputs.LocalAppThemeFactory
import app.ui.theme.appColors

object TopBarComposables {
    @Composable
    fun closeTopBar(
        modifier: Modifier = Modifier,
        title: String = stringResource(R.string.label_close_button),
        onClose: () -> Unit
    ) {
        // The label is drawn as text inside the icon button rather than as an icon; the other two
        // buttons follow the same pattern.
        IconButton(
            onClick = onClose,
            modifier = modifier,
            content = { Text(title) }
        )
    }

    @Composable
    fun navigateBackTopBar(
        modifier: Modifier = Modifier,
        title: String = stringResource(R.string.label_go_back_button),
        onNavigateBack: () -> Unit
    ) {
        IconButton(
            onClick = onNavigateBack,
            modifier = modifier,
            content = { Text(title) }
        )
    }

    @Composable
    fun clickTopBar(
        modifier: Modifier = Modifier,
        title: String = stringResource(R.string.menu_item_click),
        onClick: () -> Unit
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier,
            content = { Text(title) }
        )
    }

    @Composable
    fun ColumnScope.menuItems(
        menuItems: MessageList,
        onMenuItemClick: () -> Unit
    ) {
        // Entries render in list order: an Item becomes a clickable row and a Divider becomes a
        // horizontal line, so an empty list yields an empty menu.
        menuItems.forEach { item ->
            when (item) {
                is MenuItem.Item -> {
                    val icon = item.icon
                    // A null icon leaves trailingIcon null, so the row gets no trailing slot; the
                    // positional colours give enabled text the primary text colour and every icon
                    // and disabled state the secondary one.
                    DropdownMenuItem(
                        trailingIcon = icon?.let { { Icon(it, contentDescription = null) } },
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        colors = MenuItemColors(
                            appColors().textPrimary,
                            appColors().textSecondary,
                            appColors().textSecondary,
                            appColors().textSecondary,
                            appColors().textSecondary,
                            appColors().textSecondary,
                        ),
                        text = { Text(item.label()) },
                        onClick = {
                            item.onClick()
                            onMenuItemClick()
                        },
                    )
                }

                MenuItem.Divider -> {
                    HorizontalDivider()
                }
            }
        }
    }

    @Composable
    fun menuDropdown(
        menuItems: MessageList,
        modifier: Modifier = Modifier,
        initiallyExpanded: Boolean = false,
        anchor: @Composable (toggle: () -> Unit) -> Unit = { toggle -> clickTopBar(onClick = toggle) }
    ) {
        // remember reads initiallyExpanded only on first composition, so later changes to that
        // argument do not open or close a menu that is already shown.
        val expanded = remember { mutableStateOf(initiallyExpanded) }
        Box(modifier = modifier) {
            // The anchor receives a toggle that flips the flag, so the same control both opens and
            // closes the menu.
            anchor { expanded.value = !expanded.value }
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = !expanded.value },
                shape = MaterialTheme.shapes.large,
                // Falls back to a theme built for the current (or system) theme mode
                containerColor = (LocalAppTheme.current
                    ?: LocalAppThemeFactory.current.create(LocalThemeMode.current ?: systemThemeMode())).contentColor,
                content = {
                    menuItems(menuItems) { expanded.value = false }
                }
            )
        }
    }
}
