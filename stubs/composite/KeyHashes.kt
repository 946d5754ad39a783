// Stands in for the runtime's R8 outline of the node's composite key hash update under the readable name the code uses.
package composite

import app.chat.dispatch.keyHashUpdate

object KeyHashes {
    @JvmStatic fun apply(hash: Int, composer: Any?, hash2: Int, setter: Any?) = keyHashUpdate(hash, composer, hash2, setter)
}
