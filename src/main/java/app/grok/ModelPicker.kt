package app.grok

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.chat.dispatch.Composers
import app.chat.conversation.MainScreenController
import app.compose.util.ComposeHelpers
import app.modelselector.ModelSelectorEvent
import app.ui.icons.AppIcon
import app.ui.icons.AppIcons
import theme.AppTheme

/**
 * The model picker in the conversation's input: the current model's name, which opens the panel of the models (or
 * their loading, or why they failed to load); choosing one selects it, one that needs an upgrade asks for it.
 */
@Composable
fun ModelPicker(component: MainScreenController) {
    val panel by component.modelSelectorState.collectAsState()
    val onEvent = component::onModelSelectorEvent
    val current = (panel as? SelectorPanelState)?.items?.map { it as ModelItem }?.firstOrNull { it.selected }
    Box {
        ModelSelectorRow(
            modelName = current?.name ?: stringResource(R.string.model_picker_label),
            expanded = true,
            selected = true,
            enabled = true,
            showIcon = true,
            isLoading = panel is Loading,
            onClick = { onEvent(ModelSelectorEvent.Opened) },
        )
        DropdownMenu(panel.expanded, onDismissRequest = { onEvent(ModelSelectorEvent.Dismissed) }) {
            when (val state = panel) {
                is SelectorPanelState -> state.items.map { it as ModelItem }.forEach { item ->
                    DropdownMenuItem(
                        text = {
                            Column {
                                ModelOptionText(item.name, item.description, item.selected)
                                if (item.tags.isNotEmpty()) Text(item.tags, style = AppTheme.typography.text12, color = AppTheme.colors.textSecondary)
                            }
                        },
                        onClick = {
                            onEvent(if (item.enabled) ModelSelectorEvent.ModelSelected(item.id) else ModelSelectorEvent.UpgradeClicked(item.tags))
                        },
                        trailingIcon = {
                            if (item.selected) AppIcon(AppIcons.ModelMark, stringResource(R.string.model_picker_current), Modifier.size(14.dp), AppTheme.colors.accent)
                        },
                    )
                }
                is Error -> Column(Modifier.padding(horizontal = 12.dp)) {
                    Text(stringResource(R.string.model_picker_error), style = AppTheme.typography.text14)
                    TextButton(onClick = { onEvent(ModelSelectorEvent.Reload) }) { Text(stringResource(R.string.conversation_retry)) }
                }
                is Loading -> Box(Modifier.padding(12.dp)) {
                    CircularProgressIndicator(Modifier.size(24.dp))
                }
            }
        }
    }
}

/** The theme's spacer between a model's name, tag and description, for source callers. */
@Composable
internal fun ComposeHelpers.Companion.ThemeSpacerI() = ThemeSpacerI(Composers.wrap(currentComposer), 0)
