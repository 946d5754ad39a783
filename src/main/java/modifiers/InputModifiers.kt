package modifiers

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.themeColors

/** [block] applied with [value] when there is one. */
fun <T : Any> Modifier.ifNotNull(value: T?, block: Modifier.(T) -> Modifier): Modifier = if (value != null) block(value) else this

/** The look of a text input: full width, in a rounded outline. */
@Composable
fun Modifier.inputField(): Modifier = fillMaxWidth().border(1.dp, themeColors().borderColor, RoundedCornerShape(12.dp))
