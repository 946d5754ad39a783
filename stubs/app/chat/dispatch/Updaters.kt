// Stands in for the runtime's Updater.set and its R8 outline of the key-hash update (ComposeUpdater, B.B).
package app.chat.dispatch

import androidx.compose.runtime.Updater

/** Updater.set(value, setter) as the code calls it: the real Updater, typed loosely (setters arrive as Any). */
object ComposeUpdater {
    @JvmStatic fun set(setter: Any?, value: Any?, composer: Composer) = updaterSet(setter, value, composer)
    /** The runtime's updateChangedFlags. */
    @JvmStatic fun updateChangedFlags(flags: Int): Int = RuntimeAccess.updateChangedFlags(flags)
}

/** Obfuscated Updater.set: B.B(setter, value, composer). */
object B {
    @JvmStatic fun B(setter: Any?, value: Any?, composer: o_2) = updaterSet(setter, value, composer)
}

@Suppress("UNCHECKED_CAST")
internal fun updaterSet(setter: Any?, value: Any?, composer: o_2) =
    Updater<Any?>(composer.real).set(value, setter as Any?.(Any?) -> Unit)

/** R8 outline of Updater.set(Int) after the inserting / rememberedValue test the caller already made. */
@Suppress("UNCHECKED_CAST")
internal fun keyHashUpdate(hash: Int, composer: o_2, hash2: Int, setter: Any?) {
    composer.real.updateRememberedValue(hash)
    composer.real.apply(hash2, setter as Any?.(Int) -> Unit)
}
