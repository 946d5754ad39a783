// Stands in for Compose UI's AndroidView under an obfuscated name.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object a_2 {
    @Composable
    fun <T : View> b(factory: (Context) -> T, modifier: Modifier, update: (T) -> Unit) = AndroidView(factory, modifier, update)
}
