// Plain stand-in for an animation's frame callback under the name FunctionReferenceDispatcher's kinds 15 and 16 use: each frame's time handed on.
package app.ui.animation

class AnimationState(private val onFrame: (Long) -> Any?) {
    fun update(frameTime: Long): Any? = onFrame(frameTime)
}
