package app.chat.conversation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.dispatch2.Grok3Input
import app.grok.ModelPicker
import app.actions.ContentLambda
import app.chat.dispatch.Composers
import app.suggestions.SuggestionState

/** What the input lets the user choose for the next message: the model (when the input offers its picker), and a personality from the row of them. */
@Composable
fun InputChoices(component: ConversationComponent, choices: Grok3Input) {
    val input = component.inputController.get()
    val personalities by input.personalities.collectAsState()
    val open = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (choices.modelSelectorInInputEnabled) ModelPicker(component, choices)
            FilterChip(open.value, { open.value = !open.value }, { Text(stringResource(R.string.personality_picker)) })
        }
        // The row of personalities to choose from (ContentLambda kind 5, over the suggestions' state).
        val suggestions = remember(personalities) { mutableStateOf<Any?>(SuggestionState(SuggestionState.Panel(personalities))) }
        AnimatedVisibility(open.value) {
            ContentLambda(input, suggestions).invoke(this, Composers.wrap(currentComposer), 0)
        }
    }
}
