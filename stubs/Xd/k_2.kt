// Stands in for a merged lambda class of Compose foundation under an obfuscated name: kind 17 makes a selection registrar (d2.t0_2,
// holding the library's).
package Xd

import d2.t0_2

class k_2(@JvmField val kind: Int) : () -> t0_2 {
    override fun invoke(): t0_2 = t0_2()
}
