// Stands in for media3's RendererCapabilities.create(format, adaptive, tunneling, hardware acceleration) under a readable name: the flags packed into one int.
package app.capabilities

object Capabilities {
    @JvmStatic fun make(format: Int, adaptive: Int, tunneling: Int, hardwareAcceleration: Int): Int =
        format or adaptive or tunneling or hardwareAcceleration
}
