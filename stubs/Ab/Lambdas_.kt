// Stands in for merged lambda classes under obfuscated names: t_2 kind 3 (Compose foundation) builds a lazy list's interval
// content from its latest LazyListScope block, kind 8 (the app's) closes a menu by setting its expanded state to false;
// F_2 kind 14 is the dispose effect of foundation's tapPressTextFieldModifier, kinds 19 and 20 a selection container's copy
// handler (the library's copy coroutine, launched in scope a for clipboard b) and change callback (hands the selection to b);
// kind 23 (the app's camera controls) checks the camera permission again when the lifecycle resumes, kind 24 takes a permission answer.
package Ab

import androidx.compose.foundation.text.PressAccess
import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.helpers.LazyListAccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class t_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        8 -> (a as MutableState<Any?>).value = false
        else -> LazyListAccess.intervalContent((a as State<*>).value)
    }
}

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
