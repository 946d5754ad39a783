// Stands in for the R8 outline of Updater.set(compositeKeyHash, SetCompositeKeyHash) in Layout under a readable name.
package common

import app.helpers.KeyHashHelper

object NodeUpdates {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Any?, hash2: Int, setter: Any?) = KeyHashHelper.update(hash, composer, hash2, setter)
}
