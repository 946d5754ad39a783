// Stands in for material3's SnackbarData, SnackbarHostState and Snackbar (with its `$default` mask) under readable names.
package app.ui.inputs

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import composeutil.composeIn

typealias SnackbarData = androidx.compose.material3.SnackbarData

typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState

object Snackbars {
    /**
     * Snackbar(snackbarData, modifier, actionOnNewLine, shape, containerColor, contentColor, actionColor,
     * actionContentColor, dismissActionContentColor); a parameter whose bit is set in [mask] takes material3's default.
     */
    @JvmStatic
    fun snackbar(
        data: SnackbarData, modifier: Modifier?, actionOnNewLine: Boolean, shape: Shape?, containerColor: Long, contentColor: Long,
        actionColor: Long, actionContentColor: Long, dismissActionContentColor: Long, composer: Any?, changed: Int, mask: Int,
    ) = composeIn(composer) {
        fun color(bit: Int, value: Long, default: Color) = if (mask and (1 shl bit) != 0) default else Color(value.toULong())
        Snackbar(
            data,
            if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            mask and 4 == 0 && actionOnNewLine,
            if (mask and 8 != 0 || shape == null) SnackbarDefaults.shape else shape,
            color(4, containerColor, SnackbarDefaults.color),
            color(5, contentColor, SnackbarDefaults.contentColor),
            color(6, actionColor, SnackbarDefaults.actionColor),
            color(7, actionContentColor, SnackbarDefaults.actionContentColor),
            color(8, dismissActionContentColor, SnackbarDefaults.dismissActionContentColor),
        )
    }
}
