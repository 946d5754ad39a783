// Plain stand-in for a measured value a library's reporter takes, under a readable name.
package input

class MeasureReporterInput(@JvmField val value: Any?)
