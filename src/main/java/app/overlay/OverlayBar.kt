package app.overlay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.chat.conversation.State
import kotlinx.coroutines.flow.StateFlow
import theme.AppTheme

/**
 * The bar that stands over the conversation's input while the input is hidden: the query the input
 * holds (or its hint); a tap brings the input back.
 */
fun OverlayBar(state: StateFlow<State>, modifier: Modifier, content: Any?, onClick: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        val current by state.collectAsState()
        Surface(modifier.fillMaxWidth().clickable(onClick = onClick), color = AppTheme.colors.surfaceSecondary) {
            Text(current.query.ifBlank { stringResource(R.string.conversation_input_hint) }, Modifier.padding(16.dp))
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
