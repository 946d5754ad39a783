package app.personality

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import grok.voice.Personality

/** A personality to choose, shown selected when it is the chosen one. */
@Composable
fun PersonalityOption(personality: Personality, onClick: () -> Unit, modifier: Modifier?) {
    FilterChip(personality.selected, onClick, { Text(personality.defaultName) }, modifier ?: Modifier)
}
