// Stands in for the R8 outline of Updater.set(compositeKeyHash, SetCompositeKeyHash) in Layout (obfuscated name).
package C

import app.chat.dispatch.keyHashUpdate

object E_2 {
    @JvmStatic fun x(hash: Int, composer: Any?, hash2: Int, setter: Any?) = keyHashUpdate(hash, composer, hash2, setter)
}
