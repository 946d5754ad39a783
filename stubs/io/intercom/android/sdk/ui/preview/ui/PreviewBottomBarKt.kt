// Plain stand-in for an Intercom SDK composable (the SDK is not served): the preview's bottom bar, a row of its files' names,
// the selected one first.
package io.intercom.android.sdk.ui.preview.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import composeutil.composeIn

object PreviewBottomBarKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(files: List<*>, selected: Int, onSelect: Function1<*, *>, changed: Int, composer: Any?, changed2: Int): Any? = composeIn(composer) {
        Row { files.forEach { Text(it.toString()) } }
    }
}
