// Plain stand-in for Coil 3's frame-delay rewriting source (coil-gif, not served) under an obfuscated name: passes the bytes on.
package Z6

import okio.BufferedSource
import okio.ForwardingSource

class a_2(source: BufferedSource) : ForwardingSource(source)
