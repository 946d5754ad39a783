package root

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.extensions.compose.stack.animation.PredictiveBackParams
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import navigation.ScreenConfig
import ui.DrawScreen

/** The root's stack of screens, and the predictive back gesture's parameters for a stack. */
interface RootComponent {
    val stack: Value<ChildStack<ScreenConfig, Any>>

    fun predictiveBackParams(stack: ChildStack<ScreenConfig, Any>): PredictiveBackParams?
}

/** Draws the root's active child. */
@Composable
fun RootChild(instance: Any) = DrawScreen(instance)
