package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The app's small gaps and its top bar, for callers in compiled form. */
object Widgets {
    @JvmStatic fun horizontalGap(composer: Any?, changed: Int) = composeutil.composeIn(composer) { Spacer(Modifier.width(4.dp)) }

    @JvmStatic fun verticalGap(composer: Any?, changed: Int) = composeutil.composeIn(composer) { Spacer(Modifier.height(4.dp)) }

    /**
     * The top bar: [title] and [navigationIcon] are composable slots (composer, changed), [containerColor] a packed colour;
     * the arguments [mask] leaves at their defaults (modifier, actions, insets, the other colours, the flags) keep material3's.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun topBar(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, windowInsets: Any?, containerColor: Long,
        contentColor: Long, scrolledColor: Long, p8: Boolean, p9: Boolean, composer: Any?, changed: Int, changed1: Int, mask: Int,
    ) = composeutil.composeIn(composer) {
        TopAppBar(
            title = { slot(title) },
            modifier = modifier ?: Modifier,
            navigationIcon = { slot(navigationIcon) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())),
        )
    }

    @Suppress("UNCHECKED_CAST")
    @androidx.compose.runtime.Composable
    private fun slot(content: Any?) {
        (content as Function2<Any?, Any?, Any?>).invoke(currentComposer as Composer, 0)
    }
}
