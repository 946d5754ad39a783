// Stands in for kotlinx-datetime's TimeZone under an obfuscated name: a() the system's current zone, a its java.time zone.
package Ld

import java.time.ZoneId
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaZoneId

class y_2(@JvmField val a: ZoneId) {
    companion object {
        @JvmStatic fun a(): y_2 = y_2(TimeZone.currentSystemDefault().toJavaZoneId())
    }
}
