// Stands in for material3's button colours (container and content, packed) under the name the code uses.
package app.palette

class ButtonPalette(@JvmField val container: Long, @JvmField val content: Long)
