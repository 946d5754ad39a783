package callbacks

import app.chat.dispatch.Composer

/** A composable slot chosen by kind over one captured slot: kind 8 draws the slot it wraps. */
class IndexedSlotLambda(private val kind: Int, private val slot: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            8 -> slot(composer, changed and 0xe)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
