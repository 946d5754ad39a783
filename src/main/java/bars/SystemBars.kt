package bars

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import composeutil.composeIn

/**
 * The system bars' look for a screen: lightsOutBars gives light icons on the dark theme's bars,
 * edgeToEdgeBars lets the screen draw behind them (its content takes the insets itself).
 */
object SystemBars {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun lightsOutBars(composer: Any?, changed: Int) = composeIn(composer) {
        val view = LocalView.current
        SideEffect {
            activity(view)?.window?.let { window ->
                val controller = WindowCompat.getInsetsController(window, view)
                controller.isAppearanceLightStatusBars = false
                controller.isAppearanceLightNavigationBars = false
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun edgeToEdgeBars(composer: Any?, changed: Int) = composeIn(composer) {
        val view = LocalView.current
        SideEffect { activity(view)?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) } }
    }

    private fun activity(view: View): Activity? {
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
