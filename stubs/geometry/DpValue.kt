// Stands in for Compose UI's Dp boxed, under a readable name (packed: its value).
package geometry

class DpValue(@JvmField val packed: Float)
