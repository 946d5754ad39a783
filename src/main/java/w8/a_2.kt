package w8

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Loading placeholders. */
object a_2 {
    /** A progress indicator centred in [modifier]'s bounds, while content loads. */
    @Composable
    fun i(modifier: Modifier, label: String?, progress: Float, mask: Int) {
        Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
