// Stands in for Coil 3's frame-delay rewriting source (coil-gif's, internal there) under an obfuscated name: the served one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Z6

import coil3.gif.internal.FrameDelayRewritingSource
import okio.BufferedSource
import okio.ForwardingSource

class a_2(source: BufferedSource) : ForwardingSource(FrameDelayRewritingSource(source))
