package Ab

import androidx.compose.foundation.text.PressAccess
import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.helpers.LazyListAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Merged lambdas without arguments over a captured value [a]: kind 8 (a menu) closes the menu, setting its expanded state
 * to false; the others (kinds 3 and 4, Compose foundation's) build a lazy list's interval content from its latest block.
 */
class t_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        8 -> (a as MutableState<Any?>).value = false
        else -> LazyListAccess.intervalContent((a as State<*>).value)
    }
}

/**
 * Merged one-argument lambdas: kind 23 (the camera controls) reads the camera permission again when the lifecycle resumes,
 * kind 24 takes the permission's answer; kinds 14, 19 and 20 are Compose foundation's (the dispose effect of its
 * tapPressTextFieldModifier; a selection container's copy handler, the library's copy coroutine launched in scope a for
 * clipboard b; its change callback, which hands the selection to b).
 */
class F_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        14 -> PressAccess.onDispose(a, b)
        19 -> (a as CoroutineScope).launch(block = SelectionAccess.copyTo(b, p1) as suspend CoroutineScope.() -> Unit)
        20 -> (b as (Any?) -> Any?).invoke(p1)
        23 -> if (p1 == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            (b as MutableState<Any?>).value = androidx.core.content.ContextCompat.checkSelfPermission(a as android.content.Context, android.Manifest.permission.CAMERA) == 0
        } else Unit
        24 -> {
            (a as MutableState<Any?>).value = p1 as Boolean
            (b as MutableState<Any?>).value = p1
        }
        else -> Unit
    }
}
