package app.history.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pellevo.Conversation

/** A conversation's title, tapped to open it; the chosen one in bold, a [compact] row with less room around it. */
@Composable
fun ConversationRow(conversation: Conversation, onClick: () -> Unit, modifier: Modifier, compact: Boolean, selected: Boolean) {
    Text(
        conversation.title,
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = if (compact) 4.dp else 12.dp),
        fontWeight = if (selected) FontWeight.Bold else null,
    )
}
