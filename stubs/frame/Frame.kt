// Stands in for Android's Choreographer frame callback (FrameCallbackHandle) and, plainly, the frame clock holding its
// choreographer and an action's target, under readable names.
package frame

import android.view.Choreographer

typealias FrameCallbackHandle = Choreographer.FrameCallback

class FrameClock(@JvmField val choreographer: Choreographer)

class ActionTarget
