// Stands in for AndroidX core's ShortcutInfoCompat API 30 reads under a readable name (the importance a shortcut carries).
package app.compat

import android.content.pm.ShortcutInfo

object ShortcutInfoCompat {
    @JvmStatic fun readApi30State(info: ShortcutInfo): Boolean = info.isCached
}
