// Stands in for the R8 outline of Updater.set(compositeKeyHash, SetCompositeKeyHash) in Layout, under the name the code in app.dispatch2 calls.
package app.dispatch2

object CompositeKeyHashes {
    @JvmStatic fun set(hash: Int, composer: Any?, hash2: Int, setter: Any?) = C.E_2.x(hash, composer, hash2, setter)
}
