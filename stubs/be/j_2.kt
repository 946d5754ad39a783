// Plain stand-in for telephoto's sub-sampling image state (its module is not served) under an obfuscated name: e_2 whether the image is loaded.
package be

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class j_2 {
    @JvmField val e_2: MutableState<Boolean> = mutableStateOf(false)
}
