// Stands in for AndroidX core's ShortcutInfoCompat (its fields, as its builder fills them) under a readable name.
package app.ui.helpers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle

class ShortcutData {
    @JvmField var context: Context? = null
    @JvmField var id: String? = null
    @JvmField var intents: Array<Intent>? = null
    @JvmField var activity: ComponentName? = null
    @JvmField var shortLabel: CharSequence? = null
    @JvmField var longLabel: CharSequence? = null
    @JvmField var disabledMessage: CharSequence? = null
    @JvmField var categories: Set<String>? = null
    @JvmField var persons: Array<app.person.PersonInfo?>? = null
    @JvmField var locusId: app.locus.LocusIdWrapper? = null
    @JvmField var rank = 0
    @JvmField var extras: PersistableBundle? = null
}
