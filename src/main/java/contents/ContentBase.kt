package contents

import androidx.compose.runtime.Composable
import app.markdown.currentAppearance
import theme.ThemeMode

/** What a node of the markdown tree holds: each kind of block or inline element is a subclass. */
abstract class ContentBase {
    companion object {
        /** The look used where none is provided: the system's (R8 merged it here). */
        @Composable
        @JvmStatic
        fun defaultThemeSpec(): ThemeMode = currentAppearance()
    }
}
