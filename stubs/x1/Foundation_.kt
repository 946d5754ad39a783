// Stands in for Compose foundation names under obfuscated names (t_2 OverscrollEffect; v0_2, the magnifier support check, plain).
package x1

typealias t_2 = androidx.compose.foundation.OverscrollEffect

object v0_2 {
    @JvmField val a: Any = Unit
}
