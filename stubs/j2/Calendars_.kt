// Plain stand-ins for material3's date-input format (w_2: c its pattern without delimiters) and calendar model (u_2: a its formatter cache, d the UTC zone)
// under obfuscated names; both are internal there.
package j2

import java.time.ZoneId

class w_2(@JvmField val c: String)

class u_2(@JvmField val a: MutableMap<String, Any>) {
    companion object {
        @JvmField val d: ZoneId = ZoneId.of("UTC")
    }
}
