package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme

/** A screen drawn in the app's scaffold: its title in the top bar and its content under it. */
interface ScreenComponent {
    val title: String

    @Composable
    fun Content()
}

/** A screen's top bar: its title. */
@Composable
fun ComponentHeader(component: ScreenComponent) {
    Text(component.title, style = AppTheme.typography.bodyStyle)
}

/** A screen's content inside the scaffold's padding. */
@Composable
fun ComponentBody(component: ScreenComponent, padding: PaddingValues) {
    Box(Modifier.padding(padding)) { component.Content() }
}
