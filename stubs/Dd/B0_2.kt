// Stands in for kotlinx.coroutines' SharingStarted (a = Eagerly) under an obfuscated name.
package Dd

import kotlinx.coroutines.flow.SharingStarted

object B0_2 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
}
