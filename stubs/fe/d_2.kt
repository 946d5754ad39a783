// Plain stand-in for a zoomable image's source built from the latest request and image loader (telephoto's coil module, not served).
package fe

import kotlinx.coroutines.flow.Flow

class d_2(@JvmField val requests: Flow<*>, @JvmField val loaders: Flow<*>)
