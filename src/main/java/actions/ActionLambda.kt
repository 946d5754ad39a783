package actions

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.R
import app.chat.dispatch.Composer
import composeutil.composeIn

/**
 * A merged lambda class chosen by kind, over captured values. As composable content, kinds 5 and 6
 * are the confirm dialog's buttons: a text button labelled confirm (5) or cancel (6) that runs
 * [first], the action.
 */
class ActionLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) :
    (Composer, Int) -> Any? {

    constructor(kind: Int, action: () -> Unit) : this(action, null, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? {
        val label = when (kind) {
            5 -> R.string.confirm_dialog_confirm
            6 -> R.string.confirm_dialog_dismiss
            else -> throw IllegalStateException("kind $kind is no dialog button")
        }
        composeIn(composer) {
            TextButton(onClick = { (first as () -> Unit).invoke() }) { Text(stringResource(label)) }
        }
        return Unit
    }
}
