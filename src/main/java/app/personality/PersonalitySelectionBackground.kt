package app.personality

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import grok.voice.Personality
import theme.AppTheme

/** What lies under a selected personality's card: the card filled with a light wash of the accent colour. */
@Composable
fun PersonalitySelectionBackground(personality: Personality) {
    Box(Modifier.fillMaxSize().background(AppTheme.colors.accent.copy(alpha = 0.12f), AppTheme.shapes.card))
}
