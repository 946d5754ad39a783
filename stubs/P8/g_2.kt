// Plain stand-in for an audio library's source of the system's audio devices under an obfuscated name: it holds the
// application context it reads them from.
package P8

import android.content.Context

class g_2(@JvmField val context: Context)
