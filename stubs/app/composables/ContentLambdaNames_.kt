@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Stands in for the library (and app) members R8 renamed that ContentLambda's kinds call, declared in its package so that its calls find them:
// F7.f_2.l a tab row, G7.e.b a horizontal pager and G7.e.g a text from a string resource, a.a_2.d content in a scope, F1.V0_2.h the
// navigation bars' padding, a9.b_2.F a brush background, gf.h_2.u a line's height at an offset, re.l_2.l a text button, s6.g_2.e
// AnimatedVisibility, z7.j_2.g foundation's SelectionHandle; the fields R8 named on the selection manager (i: has focus; d: the anchor's
// selectable, whose c gives its layout), a boxed colour (a its packed value), a back-stack entry (Y its destination) and the
// paywall's state (f, g its offers, i loading).
package app.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionAccess
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.chat.dispatch.Composers
import androidx.compose.runtime.Composer as RealComposer

@Suppress("UNCHECKED_CAST")
private fun draw(composer: Any?, body: @Composable () -> Unit) =
    (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)

@Suppress("UNCHECKED_CAST")
private fun content(lambda: Any?, vararg args: Any?): @Composable () -> Unit = {
    val composer = androidx.compose.runtime.currentComposer
    when (args.size) {
        0 -> (lambda as (Any?, Any?) -> Any?).invoke(composer, 0)
        1 -> (lambda as (Any?, Any?, Any?) -> Any?).invoke(args[0], composer, 0)
        else -> (lambda as (Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], composer, 0)
    }
}

@Suppress("UNUSED_PARAMETER")
internal fun F7.f_2.l(index: Int, items: List<*>, style: Any?, onSelected: (Any?, Any?) -> Any?, modifier: Any?, indicatorStyle: Any?,
                      composer: Any?, changed: Int, mask: Int) = draw(composer) {
    TabRow(index, modifier as Modifier? ?: Modifier) {
        items.forEachIndexed { i, item -> Tab(i == index, { onSelected(i, item) }, text = { Text(item.toString()) }) }
    }
}

@Suppress("UNUSED_PARAMETER")
internal fun G7.e.b(state: PagerState, onPageSelected: (Any?) -> Any?, modifier: Modifier, p3: Any?, p4: Any?, p5: Any?, pageContent: Any?,
                    composer: Any?, changed: Int, mask: Int) = draw(composer) {
    LaunchedEffect(state) { snapshotFlow { state.currentPage }.collect { onPageSelected(it) } }
    HorizontalPager(state, modifier) { page -> content(pageContent, this, page)() }
}

@Suppress("UNUSED_PARAMETER")
internal fun G7.e.g(id: Int, changed: Int, mask: Int, composer: Any?, modifier: Modifier, p5: Boolean) = draw(composer) {
    Text(stringResource(id), modifier)
}

internal fun a.a_2.d(scope: u2.e, body: t2.d_2, composer: Any?, @Suppress("UNUSED_PARAMETER") changed: Int) = draw(composer) { content(body, scope)() }

internal fun F1.V0_2.h(m: Modifier): Modifier = m.navigationBarsPadding()

internal fun a9.b_2.F(m: Modifier, brush: Brush): Modifier = m.background(brush)

internal fun gf.h_2.u(layout: TextLayoutResult, offset: Int): Float {
    val line = layout.getLineForOffset(offset)
    return layout.getLineBottom(line) - layout.getLineTop(line)
}

@Suppress("UNUSED_PARAMETER")
internal fun re.l_2.l(onClick: () -> Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, label: Any?,
                      composer: Any?, changed: Int, mask: Int) = draw(composer) { TextButton({ onClick() }) { content(label)() } }

@Suppress("UNUSED_PARAMETER")
internal fun s6.g_2.e(visible: Boolean, modifier: Any?, enter: EnterTransition, exit: ExitTransition, label: Any?, body: t2.d_2,
                      composer: Any?, changed: Int, mask: Int) = draw(composer) {
    AnimatedVisibility(visible, modifier as Modifier? ?: Modifier, enter, exit) { content(body, this)() }
}

@Suppress("UNUSED_PARAMETER")
internal fun z7.j_2.g(offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean,
                      minTouchTargetSize: Long, lineHeight: Float, modifier: Modifier, composer: Any?, changed: Int, mask: Int) = draw(composer) {
    SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, lineHeight = lineHeight, modifier = modifier)
}

internal val d2.n0_2.i: State<Boolean>
    get() = object : State<Boolean> {
        override val value: Boolean get() = (manager as SelectionManager).hasFocus
    }

internal fun d2.n0_2.d(anchor: d2.Anchor): SelectableLayout = SelectableLayout { SelectionAccess.anchorLayout(manager, anchor.info) }

/** The selectable an anchor lies in: c gives its text layout. */
internal class SelectableLayout(@JvmField val c: () -> Any?)

internal val Color.a: Long get() = value.toLong()

internal val androidx.navigation.NavBackStackEntry.Y: Any? get() = destination

internal val offers.OffersUiState.f: offers.RenderOffer? get() = primaryOffer
internal val offers.OffersUiState.g: offers.RenderOffer? get() = secondaryOffer
internal val offers.OffersUiState.i: Boolean get() = loading
