package app.thinking

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Over the thinking's header while it is [isActive] and has taken steps ([count]): a thin running bar. */
@Composable
fun ThinkingStepCount(count: Int, isActive: Boolean) {
    if (isActive && count > 0) LinearProgressIndicator(Modifier.fillMaxWidth().height(2.dp))
}
