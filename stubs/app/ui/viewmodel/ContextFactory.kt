// Stands in for an R8-merged class of Compose effect results (kind 3 is made with a sub-sampling image's effect owner); only the shape is known.
package app.ui.viewmodel

class ContextFactory(@JvmField val kind: Int, @JvmField val target: Any?)
