/*
 * Bundles many composable content lambdas into one function object: kind picks one of fourteen
 * explicit branches (0 to 13) or the fallback, and first and second carry the values that branch
 * needs. Each branch reads changed as a Number and decides from its low two bits whether to call U
 * in place of running its content. Several branches keep callbacks across runs with the same
 * steps: a0 opens a group, M is compared with the l2.n.a marker, l0 stores a new value, and
 * q(false) closes the group. Branch 11 builds a layout with a selector, a button and an optional
 * gradient bar, and branch 12 draws one item for each end of a selection, start first.
 */
package app.composables

import app.bitmap.decode.DispatchingFunction
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.ui.inputs.W5_2
import app.ui.inputs.n5_2
import kotlin.reflect.KFunction
import androidx.compose.runtime.State

/**
 * kind is fixed at construction and picks the branch on every invoke, while first and second are
 * cast to types specific to that branch. Pairing a kind with values of other types therefore fails
 * with ClassCastException when invoke runs, not at construction.
 */
class ContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * The argument order differs from the primary constructor: content becomes first and second
     * stays second, so ContentLambda(x, c, 0) equals ContentLambda(0, c, x).
     */
    constructor(second: Any?, content: t2.d_2, kind: Int) : this(kind, content, second)

    /**
     * Kinds 0, 1, 10 and 12 cast composer to l2.t_2 at once. The other kinds cast it to l2.o_2 and
     * cast it to l2.t_2 only when the skip test or a remember step reaches that point.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            0 -> {
                val flags = (changed as Number).toInt()
                // Only the low two bits decide: changed = 2 or 6 gives shouldRun false, while 0, 1
                // or 3 give true. Bit 0 is passed to R separately.
                val shouldRun = (flags and 3) != 2
                val composerImpl = composer as l2.t_2
                // When R returns true, the t2.d_2 content in first runs with second as its F1.D_2
                // argument; otherwise U is called in its place.
                if (composerImpl.R(flags and 1, shouldRun)) {
                    (first as t2.d_2).invoke(second as F1.D_2, composerImpl, 0)
                } else {
                    composerImpl.U()
                }
            }
            1 -> {
                val flags = (changed as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val composerImpl = composer as l2.t_2
                if (composerImpl.R(flags and 1, shouldRun)) {
                    // Unlike kind 0, second is not passed directly: on every run it is wrapped in
                    // a new F1.e0_2 before the content is invoked.
                    val scope = F1.e0_2(second as F1.a0_2)
                    (first as t2.d_2).invoke(scope, composerImpl, 0)
                } else {
                    composerImpl.U()
                }
            }
            2 -> {
                val composerArg = composer as l2.o_2
                // Skipping needs both conditions: the low two bits of changed must equal 2 and B()
                // must return true. With changed = 2 but B() false, the content still runs, and
                // B() is not called at all for changed = 3.
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    // first is a one-argument function applied to second, and its result must be
                    // an x2.r_2, which then goes to F1.v_2.a.
                    val modifier = (first as (Any?) -> Any?).invoke(second as Ga.n0_2) as x2.r_2
                    F1.v_2.a(modifier, composerArg, 0)
                }
            }
            3 -> {
                val composerArg = composer as l2.o_2
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    // state.value is read twice below; both reads cast it to E7.a_2, taking b as
                    // the index and a as the items.
                    val state: State<Any?> = second as androidx.compose.runtime.MutableState<Any?>
                    val index = (state.value as E7.a_2).b
                    val items = (state.value as E7.a_2).a
                    val firstStyle = M.t_2.Y
                    val composerImpl = composerArg as l2.t_2
                    // This a0(5004770) is closed by the q(false) right after the remember step;
                    // the same key brackets every single-holder remember block in kinds 3, 9 and
                    // 11.
                    composerImpl.a0(5004770)
                    val holder = first as M.i_2
                    val holderChanged = composerImpl.h(holder)
                    var remembered = composerImpl.M()
                    // A new M.d_2 callback is built and stored with l0 only when h reports a
                    // changed holder or M returns the l2.n.a marker; otherwise the value M
                    // returned is reused.
                    if (holderChanged || remembered == l2.n.a) {
                        remembered = M.d_2(holder, 1)
                        composerImpl.l0(remembered)
                    }
                    val onSelected = remembered as (Any?, Any?) -> Any?
                    composerImpl.q(false)
                    F7.f_2.l(index, items, firstStyle, onSelected, null, M.t_2.Z, composerImpl, 0, 16)
                }
            }
            4 -> {
                val composerArg = composer as l2.o_2
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    // The content comes from first's n0 field on each run and receives second as
                    // an L5.j_2.
                    val content = (first as M5.q_2).n0
                    content.invoke(second as L5.j_2, composerArg, 0)
                }
            }
            5 -> {
                val composerArg = composer as l2.o_2
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    val content = first as t2.d_2
                    // Here second, not first, is the leading argument of a.a_2.d, with the content
                    // passed after it.
                    a.a_2.d(second as u2.e, content, composerArg, 0)
                }
            }
            6 -> {
                val composerArg = composer as l2.o_2
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    val entry = first as L5.j_2
                    // The entry in first supplies its own destination through Y, and that
                    // destination's m0 content gets the animated-content scope from second plus
                    // the entry itself.
                    val destination = entry.Y as M5.h_2
                    destination.m0.invoke(second as androidx.compose.animation.AnimatedContentScope, entry, composerArg, 0)
                }
            }
            7 -> {
                val composerArg = composer as l2.o_2
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    // Nothing is drawn for null, empty or blank text: "  " is blank and skips
                    // n5_2.b, while "Hi" is drawn with the style from second.
                    val string = first as String?
                    if (string != null && !string.isBlank()) {
                        val style = second as h3.Y_2
                        n5_2.b(first as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composerArg, 0, 0, 65534)
                    }
                }
            }
            8 -> {
                val composerArg = composer as l2.o_2
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    // first must be an Fb.b_2 and second a String; the modifier built from
                    // x2.o_2.x and 18f is created again on each run, not remembered.
                    val modifier = androidx.compose.foundation.layout.d_2.l(x2.o_2.x, 18f)
                    id.a_2.d(first as Fb.b_2, second as String, modifier, 0L, false, composerArg, 384, 24)
                }
            }
            9 -> {
                val composerArg = composer as l2.o_2
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    val pager = first as T.c_2
                    // The pager state comes from the pager's l0 field, while the pager object
                    // itself is the key of the remembered callback below.
                    val pagerState = pager.l0
                    val composerImpl = composerArg as l2.t_2
                    composerImpl.a0(5004770)
                    val pagerChanged = composerImpl.h(pager)
                    var remembered = composerImpl.M()
                    if (pagerChanged || remembered == l2.n.a) {
                        // The stored value is a reference to the pager's onPageSelected method.
                        // The JVM descriptor (I)V means it takes one Int and returns nothing,
                        // which is why it is later called through a one-argument cast.
                        val reference = Ad.q0_2(1, pager, T.c_2::class.java, "onPageSelected", "onPageSelected(I)V", 0, 11)
                        composerImpl.l0(reference)
                        remembered = reference
                    }
                    val onPageSelected = remembered as KFunction<*>
                    composerImpl.q(false)
                    // second is wrapped in a Bb.s_2 and passed through t2.e.d under a fixed key as
                    // the content argument.
                    G7.e.b(pagerState, onPageSelected as (Any?) -> Any?,
                        androidx.compose.foundation.layout.d_2.c(x2.o_2.x, 1.0f), null, null, null,
                        t2.e.d(-741271713, Bb.s_2(1, second as cb.r_2), composerImpl), composerImpl, 1573248, 56)
                }
            }
            10 -> {
                val flags = (changed as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val composerImpl = composer as l2.t_2
                if (composerImpl.R(flags and 1, shouldRun)) {
                    // This remember step checks for change with f instead of h, keyed on first as
                    // a W1.e, and has no a0 group around it.
                    val dataChanged = composerImpl.f(first as W1.e)
                    var remembered = composerImpl.M()
                    if (dataChanged || remembered == l2.n.a) {
                        remembered = app.chat.dispatch.B.p(M.p_2(0, first as W1.e, W1.e::class.java, "data",
                            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                            7))
                        composerImpl.l0(remembered)
                    }
                    val value = (remembered as State<Any?>).value as androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
                    U1.m_2.a(second as S1.g_2, value, composerImpl, 0)
                } else {
                    composerImpl.U()
                }
            }
            11 -> {
                val composerArg = composer as l2.o_2
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    val base = x2.o_2.x
                    val columnModifier = F1.V0_2.h(androidx.compose.foundation.layout.b_2.o(base, 32f, 0.0f, 2))
                    val measurePolicy = F1.E_2.a(F1.p_2.c, x2.c_2.t0, composerArg, 0)
                    val composerImpl = composerArg as l2.t_2
                    // hashCode comes from composerImpl.T, and C.E_2.x writes it only when S is
                    // true or M returns a different value.
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = E7.i_2.N(composerArg, columnModifier)
                    val constructor = W2.j_2.b
                    composerImpl.e0()
                    // S chooses between k with the W2.j_2.b constructor and o0; both paths
                    // continue into the same B.B setters below.
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    // The measure policy, local map and materialized modifier are each set with
                    // B.B under their own W2.j_2 key, and the hash step comes between the local
                    // map and the modifier.
                    app.chat.dispatch.B.B(W2.j_2.f, measurePolicy, composerArg)
                    app.chat.dispatch.B.B(W2.j_2.e, localMap, composerArg)
                    val setHash = W2.j_2.g
                    if (composerImpl.S || composerImpl.M() != hashCode) {
                        C.E_2.x(hashCode, composerImpl, hashCode, setHash)
                    }
                    app.chat.dispatch.B.B(W2.j_2.d, materialized, composerArg)
                    o9.u0_2.u(composerArg, 0)
                    val uiState: State<Any?> = second as androidx.compose.runtime.MutableState<Any?>
                    // Both selector entries are read fresh from uiState's f and g, while onSelect
                    // wraps the handler in a DispatchingFunction of kind 24 and is remembered.
                    val firstEntry = (uiState.value as Z.y_2).f
                    val secondEntry = (uiState.value as Z.y_2).g
                    composerImpl.a0(5004770)
                    val handler = first as Z.u_2
                    val handlerChanged = composerImpl.h(handler)
                    var remembered = composerImpl.M()
                    val empty = l2.n.a
                    if (handlerChanged || remembered == empty) {
                        remembered = DispatchingFunction(24, handler)
                        composerImpl.l0(remembered)
                    }
                    val onSelect = remembered as (Any?) -> Any?
                    composerImpl.q(false)
                    Z.L_2.c(onSelect, null, firstEntry, secondEntry, composerArg, 0)
                    o9.u0_2.u(composerArg, 0)
                    // The button is enabled only when uiState's i is false, and the same i, read
                    // again below, decides whether the gradient bar is drawn. Within one run they
                    // are never both active.
                    val enabled = !(uiState.value as Z.y_2).i
                    val buttonStyle = Ob.d_2.a
                    val buttonModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                    val buttonOptions = Ob.n(false)
                    composerImpl.a0(5004770)
                    // A second remember step for the same handler stores Z.d_2(handler, 1) apart
                    // from onSelect, rebuilt only on an h change or the l2.n.a marker.
                    val handlerChangedAgain = composerImpl.h(handler)
                    var rememberedClick = composerImpl.M()
                    if (handlerChangedAgain || rememberedClick == empty) {
                        rememberedClick = Z.d_2(handler, 1)
                        composerImpl.l0(rememberedClick)
                    }
                    val onClick = rememberedClick as () -> Any?
                    composerImpl.q(false)
                    E4.a_2.d(onClick, buttonModifier, buttonStyle, buttonOptions, null, enabled, null, null, Z.c_2.a,
                        composerArg, 100663728, 208)
                    // a0(124329958) opens even when i is false and is closed by the q(false) after
                    // the if, so the group appears in both cases.
                    composerImpl.a0(124329958)
                    if ((uiState.value as Z.y_2).i) {
                        val edgeColor = E2.w_2.j
                        val centerColor = E2.w_2.b
                        // The four stops form a symmetric ramp: edgeColor at 0 and 1, and
                        // centerColor held flat from 0.25 to 0.75. The middle half has one colour
                        // and each outer quarter blends.
                        val stops = arrayOf(
                            Pair(0.0f, E2.w_2(edgeColor)),
                            Pair(0.25f, E2.w_2(centerColor)),
                            Pair(0.75f, E2.w_2(centerColor)),
                            Pair(1.0f, E2.w_2(edgeColor)),
                        )
                        val stopsCopy = stops.copyOf()
                        // Packed offsets: start at (0, 0), end at (+Infinity, 0)
                        val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                        // Each offset packs x in the high 32 bits and y in the low 32 bits. start
                        // is 0L, and end puts the bits of +Infinity, 0x7F800000, in the high half,
                        // giving 0x7F80000000000000.
                        val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                            (0.0f.toRawBits().toLong() and 0xffffffffL)
                        // colors and positions are filled from the same stopsCopy in the same
                        // order, so index i in both lists refers to the same stop.
                        val colors = ArrayList<androidx.compose.ui.graphics.Color>(stopsCopy.size)
                        for (i in stopsCopy.indices) {
                            colors.add(E2.w_2(stopsCopy[i].second.a))
                        }
                        val positions = ArrayList<Float>(stopsCopy.size)
                        for (i in stopsCopy.indices) {
                            positions.add(stopsCopy[i].first)
                        }
                        val gradient = E2.I_2(colors, positions, start, end, 0)
                        val themeLocal = fb.b_2.a
                        // The theme is resolved in steps: a provided fb.a_2 is used as is;
                        // otherwise the factory builds one from the mode in cb.B.a or, if that is
                        // null, the mode chosen below.
                        var theme = composerImpl.j(themeLocal) as fb.a_2?
                        if (theme == null) {
                            val themeFactory = composerImpl.j(fb.b_2.b) as fb.c_2
                            var themeMode = composerImpl.j(cb.B.a) as cb.A_2?
                            if (themeMode == null) {
                                // a0(1295570122) and the following q(false) bracket only the
                                // X2.H0_2.a lookup.
                                composerImpl.a0(1295570122)
                                val inspecting = composerImpl.j(X2.H0_2.a) as Boolean
                                composerImpl.q(false)
                                // When X2.H0_2.a is true the mode is STANDARD without calling
                                // d.h0_2.C; otherwise it is LIGHTS_OUT only if that call returns
                                // true.
                                themeMode = if (inspecting) {
                                    cb.A_2.STANDARD
                                } else if (d.h0_2.C(composerImpl, 1295571704, composerImpl, false)) {
                                    cb.A_2.LIGHTS_OUT
                                } else {
                                    cb.A_2.STANDARD
                                }
                            }
                            theme = themeFactory.a(themeMode, composerImpl)
                        }
                        // The bar combines the gradient, applied around base, with the theme's d_3
                        // colour in G.q_2.g.
                        val color = theme.d_3
                        G.q_2.g(a9.b_2.q(androidx.compose.foundation.layout.d_2.d(a9.b_2.F(
                            androidx.compose.foundation.layout.b_2.k(
                                androidx.compose.foundation.layout.b_2.o(base, 28f, 0.0f, 2), 0.0f, -4f, 1),
                            gradient), 1.0f), 0.6f), color, 0L, composerArg, 0)
                    }
                    composerImpl.q(false)
                    o9.u0_2.u(composerArg, 0)
                    G7.e.g(2131821556, 54, 0, composerArg, androidx.compose.foundation.layout.d_2.d(base, 1.0f), true)
                    // q(true) comes last, after every a0 group above has been closed with
                    // q(false).
                    composerImpl.q(true)
                }
            }
            12 -> {
                val flags = (changed as Number).toInt()
                val shouldRun = (flags and 3) != 2
                val composerImpl = composer as l2.t_2
                // When R allows, the content in first always runs before any of the handle logic
                // below.
                if (composerImpl.R(flags and 1, shouldRun)) {
                    (first as t2.d_2).invoke(composerImpl, 0)
                    val manager = second as d2.n0_2
                    // Handles are drawn only when k() is true, i.value is true and the selection's
                    // a and b differ; every other case opens and closes an empty a0(2013602667)
                    // group.
                    if (manager.k() && manager.i.value as Boolean) {
                        val current = manager.j()
                        if (current != null && current.a != current.b) {
                            composerImpl.a0(-1736225307)
                            // j() is read again here, so a null at this point takes the
                            // a0(2011629175) path and draws nothing while keeping the groups
                            // balanced.
                            val handles = manager.j()
                            if (handles == null) {
                                composerImpl.a0(2011629175)
                            } else {
                                composerImpl.a0(2011629176)
                                composerImpl.a0(-1736222526)
                                // The loop does the start (true) first and then the end (false),
                                // and each pass keys its remembered observer and provider on
                                // isStart through g.
                                val list = listOf(true, false)
                                val size = list.size
                                for (i in 0 until size) {
                                    val isStart = list[i]
                                    val startChanged = composerImpl.g(isStart)
                                    var rememberedObserver = composerImpl.M()
                                    val empty = l2.n.a
                                    if (startChanged || rememberedObserver == empty) {
                                        rememberedObserver = d2.F0(isStart, manager)
                                        composerImpl.l0(rememberedObserver)
                                    }
                                    val observer = rememberedObserver as P1.K0_2
                                    val startChangedAgain = composerImpl.g(isStart)
                                    var rememberedProvider = composerImpl.M()
                                    if (startChangedAgain || rememberedProvider == empty) {
                                        // The provider picks its side by number: 0 for the start,
                                        // 1 for the end.
                                        rememberedProvider = if (isStart) d2.J(manager, 0) else d2.J(manager, 1)
                                        composerImpl.l0(rememberedProvider)
                                    }
                                    val positionProvider = rememberedProvider as () -> Any?
                                    val direction = if (isStart) handles.a.a else handles.b.a
                                    // The direction comes from handles.a for the start and from
                                    // handles.b for the end. lineHeight stays 0f unless the
                                    // selection, its selectable and the layout from c all exist;
                                    // then gf.h_2.u computes it at the anchor's offset b, with the
                                    // anchor taken from selection.a or selection.b.
                                    var lineHeight = 0.0f
                                    if (isStart) {
                                        val selection = manager.j()
                                        if (selection != null) {
                                            val anchor = selection.a
                                            val selectable = manager.d(anchor)
                                            if (selectable != null) {
                                                val layout = selectable.c.invoke() as androidx.compose.ui.text.TextLayoutResult?
                                                if (layout != null) {
                                                    lineHeight = gf.h_2.u(layout, anchor.b)
                                                }
                                            }
                                        }
                                    } else {
                                        val selection = manager.j()
                                        if (selection != null) {
                                            val anchor = selection.b
                                            val selectable = manager.d(anchor)
                                            if (selectable != null) {
                                                val layout = selectable.c.invoke() as androidx.compose.ui.text.TextLayoutResult?
                                                if (layout != null) {
                                                    lineHeight = gf.h_2.u(layout, anchor.b)
                                                }
                                            }
                                        }
                                    }
                                    val offsetProvider = d2.M_2(positionProvider)
                                    val base = x2.o_2.x
                                    // The pointer handler is keyed on the observer, so it is
                                    // rebuilt only when h reports a new observer or M returns the
                                    // marker.
                                    val observerChanged = composerImpl.h(observer)
                                    var rememberedHandler = composerImpl.M()
                                    if (observerChanged || rememberedHandler == empty) {
                                        rememberedHandler = d2.K_2(observer, 0)
                                        composerImpl.l0(rememberedHandler)
                                    }
                                    val handleModifier = Q2.F_2.b(base, observer, rememberedHandler as PointerInputEventHandler)
                                    z7.j_2.g(offsetProvider, isStart, direction, handles.c, 0L, lineHeight, handleModifier,
                                        composerImpl, 0, 16)
                                }
                                composerImpl.q(false)
                            }
                            // Together with the q(false) at 354, which closes a0(-1736222526),
                            // these close the a0(2011629175 or 2011629176) group and the
                            // a0(-1736225307) group, so both null and non-null paths end balanced.
                            composerImpl.q(false)
                            composerImpl.q(false)
                        } else {
                            composerImpl.a0(2013602667)
                            composerImpl.q(false)
                        }
                    } else {
                        composerImpl.a0(2013602667)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.U()
                }
            }
            13 -> {
                val composerArg = composer as l2.o_2
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    val composerImpl = composerArg as l2.t_2
                    composerImpl.a0(-1633490746)
                    val callback = first as (Any?) -> Any?
                    val callbackChanged = composerImpl.f(callback)
                    val target = second as W5_2
                    // or on Booleans does not short-circuit, so h(target) is still called when f
                    // has already reported a changed callback.
                    val anyChanged = callbackChanged or composerImpl.h(target)
                    var remembered = composerImpl.M()
                    if (anyChanged || remembered == l2.n.a) {
                        // The click callback wraps callback and target together through C.Z_2 with
                        // kind 22 and is rebuilt when either of them changed.
                        remembered = C.Z_2(22, callback, target)
                        composerImpl.l0(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composerImpl.q(false)
                    re.l_2.l(onClick, null, false, null, null, null, null, null, null, g0.c_2.f, composerImpl, 805306368, 510)
                }
            }
            else -> {
                // Any kind outside 0 to 13 lands here, so 14 and -1 behave the same: first must be
                // a String and second a no-argument function.
                val composerArg = composer as l2.o_2
                if (((changed as Number).toInt() and 3) == 2 && (composerArg as l2.t_2).B()) {
                    (composerArg as l2.t_2).U()
                } else {
                    // The leading argument is true only for non-blank text: "" and " " give false,
                    // "a" gives true. second is wrapped by p0.g_2 into the content passed through
                    // t2.e.d.
                    s6.g_2.e(!(first as String).isBlank(), null, androidx.compose.animation.c_2.f(null, 0.0f, 3),
                        androidx.compose.animation.c_2.g(null, 3), null,
                        t2.e.d(-179390035, p0.g_2(1, second as () -> Any?), composerArg), composerArg, 200064, 18)
                }
            }
        }
    }
}
