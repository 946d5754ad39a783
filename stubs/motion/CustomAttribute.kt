// Stands in for ConstraintLayout's custom attribute under the name motion's interpolation uses: its name (the setter's suffix) and its value kind.
package motion

import enums.ValueKind

class CustomAttribute(@JvmField val name: String, @JvmField val type: ValueKind)
