// Plain stand-in for Coil 3's image loading result (EngineInterceptor's ExecuteResult, internal there) under an obfuscated name: the image, whether it was sampled, where it came from, its disk cache key.
package a7

data class a_2(@JvmField val a: coil3.Image, @JvmField val b: Boolean, @JvmField val c: coil3.decode.DataSource, @JvmField val d: String?)
