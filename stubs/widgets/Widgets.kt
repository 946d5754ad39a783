// Plain stand-ins for material3 time- and date-picker pieces (internal there) under readable names: the dial's state (its
// angle and selector position), colours and the source of a colour (packed), the outlined field's label inset, the date
// formatter's inputs, an indexed click action, and a view's attach listener.
package widgets

import android.view.View
import java.util.Locale

class ColorSource(private val color: () -> Long) {
    fun color(): Long = color.invoke()
}

class DialColors(@JvmField val accentColor: Long, @JvmField val centerColor: Long)

class DialState(@JvmField val angle: animation.AnimatedValue<*, *>, @JvmField val selectorPosition: Long)

object PositionUtils {
    @JvmStatic fun position(state: DialState): Long = state.selectorPosition
}

object Dimens {
    /** The gap each side of the outlined field's label, in dp. */
    @JvmField val inset = 4f
}

class FormatHolder

class LocaleFormat(
    @JvmField val timestamp: Long?,
    @JvmField val format: Long?,
    @JvmField val range: IntRange,
    @JvmField val limit: Int,
    @JvmField val formatter: FormatHolder,
    @JvmField val locale: Locale,
)

class IndexedAction(private val kind: Int, private val action: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}

class ViewListener(@JvmField val view: View, private val onChange: () -> Unit) : View.OnAttachStateChangeListener {
    init {
        view.addOnAttachStateChangeListener(this)
    }

    override fun onViewAttachedToWindow(v: View) = onChange()
    override fun onViewDetachedFromWindow(v: View) = onChange()
}
