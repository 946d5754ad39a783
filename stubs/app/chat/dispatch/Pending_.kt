// Plain stand-ins for the Compose runtime's Pending (t0_2: its key infos a), KeyInfo (V_2: key a, object key b) and JoinedKey (U_2) under obfuscated names; internal there.
package app.chat.dispatch

class t0_2(@JvmField val a: List<V_2>)

class V_2(@JvmField val a: Any, @JvmField val b: Any?)

data class U_2(val left: Any?, val right: Any?)
