// Stands in for AndroidX activity's ActivityResult (a_2: x the result code, Y the intent) and ActivityResultCallback (b_2, d = onActivityResult) under obfuscated names.
package B0

import android.content.Intent

class a_2(@JvmField val x: Int, @JvmField val Y: Intent?)

interface b_2<O> {
    fun d(result: O)
}
