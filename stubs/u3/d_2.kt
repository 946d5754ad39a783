// Plain stand-in for Compose UI's ScaleFactor (a packed value class there) under an obfuscated name: its horizontal and vertical scale.
package u3

class d_2(@JvmField val scaleX: Float, @JvmField val scaleY: Float)
