package actions

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.min
import app.R
import app.callbacks.ThumbsDownAction
import app.chat.dispatch.Composer
import app.chat2.FeedbackPressed
import callbacks.MessageActionState
import composeutil.composeIn
import content.ImageSource

/**
 * A merged lambda class chosen by kind, over captured values. As composable content, kinds 5 and 6
 * are the confirm dialog's buttons: a text button labelled confirm (5) or cancel (6) that runs
 * [first], the action. As a () -> Any?, kind 3 sizes an image to its box: as wide as the box allows (no
 * wider than the image), as tall as its aspect ratio makes that, within the box's height (the full width when the
 * image's size is not known); kind 12 is a thumbs down's click: a thumbs down already given is taken back (the
 * answer's rating cleared through [second], its event sink, as a thumbs up given twice is); otherwise [third] runs.
 */
class ActionLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) :
    (Composer, Int) -> Any?, () -> Any? {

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

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        3 -> {
            val source = first as ImageSource
            val box = second as BoxWithConstraintsScope
            val density = third as Density
            if (source.width <= 0 || source.height <= 0) {
                Modifier.fillMaxWidth()
            } else {
                with(density) {
                    val width = min(source.width.toDp(), box.maxWidth)
                    val height = width * (source.height.toFloat() / source.width)
                    if (height <= box.maxHeight) Modifier.size(width, height) else Modifier.size(box.maxHeight * (source.width.toFloat() / source.height), box.maxHeight)
                }
            }
        }
        else -> {
            val state = first as MessageActionState
            if ((state.action as? ThumbsDownAction)?.isSelected == true) {
                (second as (Any?) -> Any?).invoke(FeedbackPressed(state.message, null))
            } else {
                (third as () -> Unit).invoke()
            }
            Unit
        }
    }
}
