/*
 * Builds one of the camera permission dialog's two buttons as a text button and invokes it by hand
 * on the unwrapped composer.
 */
package T

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.R
import app.chat.dispatch.Composers

/** The camera permission dialog's buttons (kind 7 allows, 8 dismisses): a text button running [onClick]. */
class f_2(private val kind: Int, private val onClick: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Kind 7 gets the confirm label; any other kind, not only 8, gets the dismiss label.
        val label = if (kind == 7) R.string.camera_permission_confirm else R.string.camera_permission_dismiss
        // With a null onClick the button still shows but a tap does nothing, because of the safe
        // call.
        val body: @Composable () -> Unit = {
            TextButton(onClick = { (onClick as (() -> Any?)?)?.invoke() }) { Text(stringResource(label)) }
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
        return Unit
    }
}
