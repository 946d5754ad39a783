package app.ui.inputs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's scaffold: a top bar over the content, on the given (packed) background colour. */
object Surface2 {
    @Composable
    fun Scaffold(modifier: Modifier, topBar: @Composable () -> Unit, containerColor: Long, content: @Composable (PaddingValues) -> Unit) {
        Scaffold(modifier = modifier, topBar = topBar, containerColor = Color(containerColor.toULong()), content = content)
    }
}
