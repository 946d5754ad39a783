// Plain stand-in for an Intercom SDK composable (the SDK is not served): the permission-denied dialog's texts in a column,
// the last one a button that runs the confirm callback.
package io.intercom.android.sdk.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import composeutil.composeIn

object PermissionDeniedDialogKt {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun restartPermissionDeniedDialog(
        modifier: Modifier?, title: String?, message: String?, confirm: String?, icon: Int?, onConfirm: Function0<*>?, onDismiss: Function0<*>?,
        changed: Int, defaults: Int, composer: Any?, changed2: Int,
    ): Any? = composeIn(composer) {
        Column(modifier ?: Modifier) {
            title?.let { Text(it) }
            message?.let { Text(it) }
            confirm?.let { Text(it, Modifier.clickable { onConfirm?.invoke() }) }
        }
    }
}
