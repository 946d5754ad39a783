// Plain stand-ins for a library value (q_2) and its wrapper (r_2) under obfuscated names.
package U7

class q_2

class r_2(@JvmField val value: q_2)
