// Stands in for a merged lambda class of material3 under an obfuscated name: kind 2 is a composable body that draws the slot it holds.
package i2

import app.chat.dispatch.Composers

class b_2(@JvmField val kind: Int, @JvmField val slot: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val impl = Composers.wrap(composer)
        if ((changed as Int) and 3 == 2 && impl.B()) impl.U() else (slot as (Any?, Any?) -> Any?).invoke(composer, 0)
        return Unit
    }
}
