// Stands in for Compose layout and dialog functions R8 merged under an obfuscated name: x, a bar of the given height clipped to a shape;
// i, material3's AlertDialog with composable-lambda slots (confirm and dismiss buttons, icon, title, text), for callers in compiled form.
package re

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object l_2 {
    /** Kotlin's ArrayList(collection) (SaverLambdas' saved lists). */
    @JvmStatic fun <T> V(items: Collection<T>): ArrayList<T> = ArrayList(items)

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
        (content as ((Any?, Any?) -> Any?)?)?.let { c -> { c(androidx.compose.runtime.currentComposer, 0) } }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun i(
        confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?, onDismissRequest: Any?,
        composer: Any?, changed: Int, mask: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { (onDismissRequest as (() -> Any?)?)?.invoke() }, confirmButton = slot(confirmButton) ?: {},
                modifier = modifier ?: Modifier, dismissButton = slot(dismissButton), icon = slot(icon), title = slot(title), text = slot(text),
            )
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(app.chat.dispatch.Composers.unwrap(composer), 0)
    }

    @JvmStatic fun x(m: Modifier, height: Float, shape: Shape): Modifier = m.height(Dp(height)).clip(shape)
}
