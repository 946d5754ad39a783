// Stands in for semver4j's Semver (a = compareTo) under an obfuscated name.
package Ua

import com.vdurmont.semver4j.Semver

class a_2(@JvmField val version: Semver) {
    constructor(value: String) : this(Semver(value))

    fun a(other: a_2): Int = version.compareTo(other.version)
}
