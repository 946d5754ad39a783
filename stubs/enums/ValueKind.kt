// Stands in for ConstraintLayout's custom attribute types under the name motion's interpolation uses; ordinalOf is the type's ordinal.
package enums

enum class ValueKind {
    INT_TYPE, FLOAT_TYPE, COLOR_TYPE, COLOR_DRAWABLE_TYPE, STRING_TYPE, BOOLEAN_TYPE, DIMENSION_TYPE;

    companion object {
        @JvmStatic fun ordinalOf(type: ValueKind) = type.ordinal
    }
}
