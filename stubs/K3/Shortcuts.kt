// Stands in for AndroidX core's ShortcutInfoCompatSaver (its no-op saver, c_2) and ShortcutInfoCompat (b_2) under obfuscated names.
package K3

import android.content.pm.ShortcutInfo
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutInfoCompatSaver

typealias c_2 = ShortcutInfoCompatSaver.NoopImpl

/** A shortcut; b() is toShortcutInfo(). */
class b_2(@JvmField val info: ShortcutInfoCompat) {
    fun b(): ShortcutInfo = info.toShortcutInfo()
}
