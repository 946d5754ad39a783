package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The small gap between an icon and its text. */
@Composable
fun SmallHorizontalSpacer() = Spacer(Modifier.width(8.dp))
