// Plain stand-ins for kotlinx.serialization's JSON readers (internal there) under obfuscated names: j_2 gives the input
// left to parse (b), u_2 holds its source text (a).
package Qd

class j_2(private val rest: String) {
    fun b(): String = rest
}

class u_2(@JvmField val a: String)
