// Plain stand-ins for a library's measure request and its result under readable names.
package app.measure

class MeasureRequest(@JvmField val constraints: Long)

class MeasureResult(@JvmField val size: Long)
