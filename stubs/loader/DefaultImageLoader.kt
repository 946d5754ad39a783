// Plain stand-in for Coil's real image loader (internal there) under a readable name: its lazily made request defaults.
package loader

class DefaultImageLoader(@JvmField val requestDefaultsLazy: Lazy<request.RequestDefaults>)
