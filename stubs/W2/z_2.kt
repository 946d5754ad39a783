// Plain stand-in for a library factory under an obfuscated name (c makes a value from its two inputs and a time).
package W2

fun interface z_2 {
    fun c(f: U2.F_2, t: U2.t_2, time: Long): U2.d0_2
}
