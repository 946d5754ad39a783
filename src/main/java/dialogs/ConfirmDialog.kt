package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import dialogstyles.DialogStyle

/**
 * A dialog that asks before something is done: [title], [message] (or [content] in its place), the confirm button in
 * [confirmStyle], the dismiss button; [onDismissRequest] when it is left another way.
 */
@Composable
fun ConfirmDialog(
    title: String,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    confirmText: String,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
    icon: ImageVector? = null,
    dismissText: String,
    message: String,
    confirmStyle: DialogStyle,
    content: (@Composable () -> Unit)? = null,
    textStyle: TextStyle,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onConfirm) { Text(confirmText, color = confirmStyle.confirmColor) } },
        modifier = modifier,
        dismissButton = { TextButton(onDismiss) { Text(dismissText) } },
        icon = icon?.let { { Icon(it, null) } },
        title = { Text(title) },
        text = content ?: { Text(message, style = textStyle) },
    )
}
