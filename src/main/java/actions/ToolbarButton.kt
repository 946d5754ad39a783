package actions

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R

/** The top bar's close button for callers in compiled form: the close icon, [onClick] when tapped. */
object ToolbarButton {
    @JvmStatic
    fun show(changed: Int, onClick: Function0<Unit>, modifier: Modifier?, composer: Any?, p4: Any?) = composeutil.composeIn(composer) {
        IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
            Icon(painterResource(R.drawable.ic_screen_close), stringResource(R.string.label_close_button))
        }
    }
}
