// Stands in for what two library lambdas of ActionInvoker capture: the initial configuration (kind 6) and a draw function (kind 15).
package app.bitmap.decode

import app.graphics.draw.CanvasScope
import app.graphics.layer.DrawArg

interface ChildPagesArg {
    val initial: Any?
}

typealias ComposeContentFunction = (CanvasScope, DrawArg) -> Unit
