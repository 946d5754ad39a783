// Stands in for foundation's LazyItemScope under an obfuscated name (b = animateItem with its defaults).
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier
import java.util.WeakHashMap

/**
 * The item scope as compiled-form content receives it. The code casts its receiver to this name and calls
 * its members statically, so the lazy lists hand their content the real scope wrapped (one wrapper per real
 * scope, so changed() on it behaves as on the real one).
 */
interface a_2 : LazyItemScope {
    companion object {
        /** animateItem() with all its default specs */
        @JvmStatic fun b(scope: a_2, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }

        private val wrappers = WeakHashMap<LazyItemScope, a_2>()
        @JvmStatic fun of(real: LazyItemScope): a_2 = real as? a_2 ?: wrappers.getOrPut(real) { Scope(real) }
    }

    private class Scope(real: LazyItemScope) : a_2, LazyItemScope by real
}
