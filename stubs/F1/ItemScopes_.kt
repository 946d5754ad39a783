// Plain stand-in for the scope a lazy item's content receives under obfuscated names (a0_2 the item scope, e0_2 the scope made from it).
package F1

typealias a0_2 = androidx.compose.foundation.lazy.LazyItemScope

class e0_2(@JvmField val a: a0_2)
