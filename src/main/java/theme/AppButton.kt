package theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's filled button. */
@Composable
fun AppButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit = {}, content: @Composable RowScope.() -> Unit) =
    Button(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
