// Stands in for the R8 outline of Updater.set(compositeKeyHash, SetCompositeKeyHash) in Layout (readable name).
package app.helpers

import app.chat.dispatch.keyHashUpdate

object KeyHashHelper {
    @JvmStatic fun update(hash: Int, composer: Any?, hash2: Int, setter: Any?) = keyHashUpdate(hash, composer, hash2, setter)
}
