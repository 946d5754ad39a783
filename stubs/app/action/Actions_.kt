// Plain stand-ins for CameraX's zoom action pieces under readable names: the listener that runs a suspend zoom action, its
// context, options and result, and SuspendActions.run (animates the control's zoom ratio to the target; suspends never here).
package app.action

interface ActionListener {
    fun runSuspendAction(
        action: app.bitmap.decode.ActionScope, targetScale: Float?, easing: Float?, continuation: ActionContext, options: ActionOptions,
    ): Any?
}

class ActionContext

class ActionOptions

class ActionResult(@JvmField val value: Float)

object SuspendActions {
    @JvmStatic fun run(
        action: app.bitmap.decode.ActionScope, target: Float, interpolation: app.camera.control.Interpolation,
        control: app.camera.control.CameraControl, continuation: ActionContext, options: ActionOptions,
    ): Any? = ActionResult(control.setZoomRatio(target))
}
