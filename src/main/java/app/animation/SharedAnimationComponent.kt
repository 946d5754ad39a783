/*
 * Holds the image taken from the options and the shared state that screens use to go back. On
 * creation it subscribes lifecycle callbacks built from its own lifecycle, itself and 0.
 */
package app.animation

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import model.ComponentOptions
import model.ComponentState
import model.ImageModel
import state.SharedState

class SharedAnimationComponent(
    val componentContext: ComponentContext,
    val animationState: SharedState,
    options: ComponentOptions,
) : ComponentContext by componentContext {
    /** The image it shows. */
    val image: ImageModel = options.image


    init {
        MutableStateFlow(ComponentState())
        MutableSharedFlow<Any>()
        val lifecycle = componentContext.lifecycle
        // Subscribed in init, so this happens once for each component, as soon as it is built.
        lifecycle.subscribe(ComponentLifecycleCallbacks(lifecycle, this, 0))
    }
}
