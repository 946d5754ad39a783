package app.grok

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.actions.ContentLambda
import app.chat.dispatch.Composers
import app.chat.conversation.MainScreenController
import app.compose.util.ComposeHelpers
import app.dispatch2.Grok3Input
import app.modelselector.ModelSelectorEvent

/**
 * The model picker in the conversation's input ([input]): the selected model's name, which opens the panel of the models
 * (or their loading, or why they failed to load); choosing one selects it, one that needs an upgrade asks for it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ModelPicker(component: MainScreenController, input: Grok3Input) {
    val panel by component.modelSelectorState.collectAsState()
    val onEvent = component::onModelSelectorEvent
    Box {
        ModelSelectorRow(
            modelName = input.selectedModelState.selectedModelName.ifBlank { stringResource(R.string.model_picker_label) },
            expanded = true,
            selected = true,
            enabled = true,
            showIcon = true,
            isLoading = panel is Loading,
            onClick = input.onModelSelectorClicked,
        )
        DropdownMenu(input.isModelSelectorExpanded, onDismissRequest = { onEvent(ModelSelectorEvent.Dismissed) }) {
            // The panel's items: the models, why they failed to load, or their loading (ContentLambda kind 2).
            ContentLambda(2, panel, onEvent as (Any?) -> Any?).invoke(this, Composers.wrap(currentComposer), 0)
        }
    }
}

/** The theme's spacer between a model's name, tag and description, for source callers. */
@Composable
internal fun ComposeHelpers.Companion.ThemeSpacerI() = ThemeSpacerI(Composers.wrap(currentComposer), 0)
