// Plain stand-ins for Compose foundation's selection internals that SelectionContainer keeps private in the served version
// (C_2 Selection, t0_2 SelectionRegistrarImpl and its saver, n0_2 SelectionManager, A_2 SelectedTextType, J / H_2 / L_2 its
// lambdas); only the members UiHelpers.renderTextField uses. The public SelectionContainer is what draws a selection here.
package d2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.dispatch.Composers
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/** A selection: its start (a) and end (b) anchors. */
class C_2(@JvmField val a: Any?, @JvmField val b: Any?)

/** The selection registrar, saved by l as its next id (d). */
class t0_2(initialId: Long = 1L) {
    @JvmField val d = java.util.concurrent.atomic.AtomicLong(initialId)

    companion object {
        @JvmField val l: Saver<t0_2, Any> = Saver(save = { it.d.get() }, restore = { t0_2(it as Long) })
    }
}

/** The selection manager of a registrar. */
class n0_2(@JvmField val registrar: t0_2) {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField val h: FocusRequester = FocusRequester()
    @JvmField var v: CoroutineScope? = null
    @JvmField var w: Any? = null
    private var selection: C_2? = null

    fun p(selection: C_2?) { this.selection = selection }
    fun i(): Any? = null
    fun k(): Boolean = false
    fun j(): C_2? = selection
}

enum class A_2 { StaticText }

/** A context-menu handler of a manager. */
class J(@JvmField val manager: n0_2, @JvmField val kind: Int)

/** A callback of a manager (kind 0 is its dispose effect). */
class H_2(@JvmField val manager: n0_2, @JvmField val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {}
    }
}

/** The container's content for a manager and registrar: the content itself. */
class L_2(@JvmField val manager: n0_2, @JvmField val registrar: t0_2, @JvmField val content: @Composable () -> Unit) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
}
