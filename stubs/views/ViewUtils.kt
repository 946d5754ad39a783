// Stands in for AndroidX core's ViewTree parent lookup and for the Haze blur effect modifier (the served hazeEffect); plainly, a registry of entries by view and a lookup of a matching view.
package views

import android.view.View
import android.view.ViewParent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import blur.BlurState
import blur.BlurStyle
import dev.chrisbanes.haze.hazeEffect

object ViewUtils {
    /** ViewTree.getParentOrViewTreeDisjointParent(view) */
    @JvmStatic fun parentOf(view: View): ViewParent? = view.getParentOrViewTreeDisjointParent()

    /**
     * hazeEffect(state, style) with its options (background colour, blur radius, noise, progress) and
     * their default mask: the served effect, the style's tint over the blurred backdrop of the background colour.
     */
    @JvmStatic
    fun applyHaze(
        modifier: Modifier, state: BlurState, backgroundColor: Long, style: BlurStyle,
        blurRadius: Float, noise: Boolean, progress: Float, mask: Int,
    ): Modifier = modifier.hazeEffect(state, style.style) { this.backgroundColor = Color(backgroundColor.toULong()) }
}

/** Plain: the entries registered for a view. */
object ViewRegistry {
    private val entries = java.util.WeakHashMap<View, List<Any?>>()

    @JvmStatic fun entriesFor(view: View): List<Any?> = entries[view].orEmpty()
}

/** Plain: a view in [root]'s tree, other than [skip]'s subtree, that [matcher] accepts. */
object FocusLookup {
    @JvmStatic fun find(root: View, matcher: (View) -> Boolean, skip: View?): View? {
        if (root === skip) return null
        if (matcher(root)) return root
        if (root is android.view.ViewGroup) {
            for (i in 0 until root.childCount) find(root.getChildAt(i), matcher, skip)?.let { return it }
        }
        return null
    }
}
