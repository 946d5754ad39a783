// Stands in for the runtime's Updater.set and its R8 outline of the key-hash update (ComposeUpdater, B.B).
package app.chat.dispatch

import androidx.compose.runtime.Updater

/** Updater.set(value, setter) as the code calls it: the real Updater, typed loosely (setters arrive as Any). */
object ComposeUpdater {
    @JvmStatic fun set(setter: Any?, value: Any?, composer: Any?) = updaterSet(setter, value, composer)
    /** The runtime's updateChangedFlags. */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RuntimeAccess.updateChangedFlags(flags)
}

/** Obfuscated Updater.set: B.B(setter, value, composer); either composer is taken. */
object B {
    @JvmStatic fun B(setter: Any?, value: Any?, composer: Any?) = updaterSet(setter, value, composer)
}

@Suppress("UNCHECKED_CAST")
internal fun updaterSet(setter: Any?, value: Any?, composer: Any?) =
    Updater<Any?>(Composers.unwrap(composer)).set(value, setter as Any?.(Any?) -> Unit)

/** R8 outline of Updater.set(Int) after the inserting / rememberedValue test the caller already made. */
@Suppress("UNCHECKED_CAST")
internal fun keyHashUpdate(hash: Int, composer: Any?, hash2: Int, setter: Any?) {
    val real = Composers.unwrap(composer)
    real.updateRememberedValue(hash)
    real.apply(hash2, setter as Any?.(Int) -> Unit)
}
