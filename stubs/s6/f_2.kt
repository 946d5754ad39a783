// Plain stand-in for Compose foundation's input method manager of a view (internal there) under an obfuscated name.
package s6

import android.view.View

class f_2(@JvmField val view: View)
