// Plain stand-in for a packed value class (an Offset or a frame time) as FunctionReferenceDispatcher's kinds 12, 15 and 16 unbox it.
package app.ui.inputs

class DurationValue(@JvmField val rawValue: Long)
