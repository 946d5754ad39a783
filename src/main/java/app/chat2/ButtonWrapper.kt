package app.chat2

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import toolbar.ToolbarAction

/** A toolbar action shown as a button with its label. */
@Composable
fun ButtonWrapper(action: ToolbarAction, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(stringResource(action.label())) }
}
