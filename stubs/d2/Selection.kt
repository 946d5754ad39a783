// Stands in for Compose foundation's selection container pieces under obfuscated names (C_2 Selection, t0_2 SelectionRegistrarImpl
// and its saver, n0_2 SelectionManager, A_2 SelectedTextType, J / H_2 the container's callbacks, p0_2 the magnifier centre): each holds or hands on to the
// served one (internal there, reached through SelectionAccess). L_2, the container's content lambda, is private there: a plain
// stand-in that puts the content in the manager's context-menu area and provides the registrar to it, which is what lets the
// texts inside register and be selected; it draws no selection handles.
package d2

import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.layout.LayoutCoordinates
import app.chat.dispatch.Composers
import kotlinx.coroutines.CoroutineScope

/** A selection (the library's, held): its start (a) and end (b) anchors, whether its handles crossed (c). */
data class C_2(@JvmField val selection: Any) {
    val a: Anchor get() = Anchor(SelectionAccess.start(selection))
    val b: Anchor get() = Anchor(SelectionAccess.end(selection))
    val c: Boolean get() = SelectionAccess.handlesCrossed(selection)
}

/** The selection registrar (the library's, held), saved by l. */
class t0_2(@JvmField val registrar: Any = SelectionAccess.registrar()) {
    /** The registrar whose next id is [id], as its saver restores it. */
    constructor(id: Long) : this(SelectionAccess.registrarSaver().restore(id)!!)

    companion object {
        @JvmField val l: Saver<t0_2, Any> = Saver(
            save = { with(SelectionAccess.registrarSaver()) { save(it.registrar) } },
            restore = { t0_2(SelectionAccess.registrarSaver().restore(it)!!) },
        )
    }
}

/** The selection manager of a registrar (the library's, held); the properties the container sets hand on to it. */
class n0_2(registrar: t0_2) {
    @JvmField val manager: Any = SelectionAccess.manager(registrar.registrar)

    /** Where a changed selection goes, as a C_2. */
    var d: Any? = null
        set(value) {
            field = value
            @Suppress("UNCHECKED_CAST")
            SelectionAccess.setOnSelectionChange(manager) { (value as (Any?) -> Any?).invoke(it?.let(::C_2)) }
        }

    /** The haptic feedback. */
    var e: Any? = null
        set(value) {
            field = value
            SelectionAccess.setHapticFeedback(manager, value as HapticFeedback)
        }

    /** What copies the selected text. */
    var f: Any? = null
        set(value) {
            field = value
            @Suppress("UNCHECKED_CAST")
            SelectionAccess.setOnCopy(manager) { (value as (Any?) -> Any?).invoke(it) }
        }

    val h: FocusRequester get() = SelectionAccess.focusRequester(manager)

    var v: CoroutineScope? = null
        set(value) {
            field = value
            SelectionAccess.setCoroutineScope(manager, value)
        }

    /** The platform's selection behaviours (smart selection). */
    var w: Any? = null
        set(value) {
            field = value
            SelectionAccess.setPlatformSelectionBehaviors(manager, value)
        }

    fun p(selection: C_2?) = SelectionAccess.setSelection(manager, selection?.selection)
    /** The handle being dragged (its name as a P1.h0_2), null if none. */
    fun i(): P1.h0_2? = (SelectionAccess.draggingHandle(manager) as Enum<*>?)?.let { P1.h0_2.valueOf(it.name) }
    fun k(): Boolean = SelectionAccess.isInTouchMode(manager)
    fun j(): C_2? = SelectionAccess.selection(manager)?.let(::C_2)
}

enum class A_2 { StaticText }

/** A manager's function: kinds 0 and 1 give the start and end handle's position, 2 releases the selection. */
class J(@JvmField val manager: n0_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 1 -> SelectionAccess.handlePosition(manager.manager, kind == 0)
        else -> SelectionAccess.onRelease(manager.manager)
    }
}

/**
 * A callback of a manager: kind 0 is its dispose effect; 4 takes the container's coordinates, 5 its focus state and 6 whether
 * the pointer is a touch, through [on] (the modifiers they are handed to call it).
 */
class H_2(@JvmField val manager: n0_2, @JvmField val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = SelectionAccess.onDispose(manager.manager)

    fun on(value: Any?) {
        val m = manager.manager
        when (kind) {
            4 -> SelectionAccess.setContainerCoordinates(m, value as LayoutCoordinates)
            5 -> {
                val focused = (value as FocusState).hasFocus
                if (!focused && SelectionAccess.hasFocus(m)) SelectionAccess.onRelease(m)
                SelectionAccess.setHasFocus(m, focused)
            }
            6 -> SelectionAccess.setInTouchMode(m, value as Boolean)
        }
    }
}

/** The container's content for a manager and registrar: the content in the manager's context-menu area, with the registrar provided. */
class L_2(@JvmField val manager: n0_2, @JvmField val registrar: t0_2, @JvmField val content: @Composable () -> Unit) :
    (Any?, Any?) -> Any? {
    private val provided: @Composable () -> Unit = {
        CompositionLocalProvider(u0_2.a provides registrar.registrar, content = content)
    }
    private val body: @Composable () -> Unit = {
        SelectionAccess.contextMenuArea(manager.manager, provided as Function2<*, *, *>, currentComposer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
}

/** Where the magnifier of a dragged selection handle centres (the library's, for the handle being dragged), packed. */
object p0_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(manager: n0_2, magnifierSize: Long, anchor: Any?): Long = SelectionAccess.magnifierCenter(manager.manager, magnifierSize)
}
