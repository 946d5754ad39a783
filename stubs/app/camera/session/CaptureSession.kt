// Plain stand-ins for CameraX's camera2 capture session (internal there) under readable names: its lock, the opener it
// cancels, its state and closing; ValueKind.toCode gives a state's code.
package app.camera.session

class CaptureSession(@JvmField val opener: Opener) {
    @JvmField val lock = Any()
    @JvmField var state: State = State.UNINITIALIZED

    fun finishClose() {
        state = State.RELEASED
    }

    fun interface Opener {
        fun cancel()
    }

    enum class State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }
}

object ValueKind {
    @JvmStatic fun toCode(state: CaptureSession.State): Int = state.ordinal
}
