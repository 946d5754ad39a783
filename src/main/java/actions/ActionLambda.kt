package actions

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.min
import app.callbacks.ThumbsDownAction
import app.chat2.FeedbackPressed
import callbacks.MessageActionState
import content.ImageSource

/**
 * A () -> Any? by kind, over three captured values. Kind 3 sizes an image to its box: as wide as the box allows (no
 * wider than the image), as tall as its aspect ratio makes that, within the box's height (the full width when the
 * image's size is not known). Kind 12 is a thumbs down's click: a thumbs down already given is taken back (the
 * answer's rating cleared through [third]'s event sink, as a thumbs up given twice is); otherwise [second] runs.
 */
class ActionLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : () -> Any? {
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
