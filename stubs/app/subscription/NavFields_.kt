// Plain stand-ins for a navigation graph held in a static field (Z; none is held here) and the destination id it is compared with (Y.a) under obfuscated names; not identified beyond their types.
package app.subscription

import androidx.navigation.NavGraph

@JvmField var Z: NavGraph? = null

object Y {
    @JvmField var a: Int = 0
}
