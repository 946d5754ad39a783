// Stands in for material3's time-picker dial sizes (TimePickerTokens, internal there) under a readable name, in dp.
package dimens

object DialSizes {
    @JvmField val selector = 48f
    @JvmField val stroke = 2f
    @JvmField val center = 8f
}
