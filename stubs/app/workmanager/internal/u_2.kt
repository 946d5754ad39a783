// Stands in for androidx savedstate's writer functions under an obfuscated name: O puts a nested saved state, P a string.
package app.workmanager.internal

import android.os.Bundle

object u_2 {
    @JvmStatic fun O(state: Bundle, key: String, value: Bundle) = state.putBundle(key, value)

    @JvmStatic fun P(state: Bundle, key: String, value: String) = state.putString(key, value)
}
