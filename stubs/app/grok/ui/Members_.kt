// Stands in for the members R8 renamed on library classes that SaverLambdas reads: a text style's colour (c), a lazy list's scroll position (d:
// index b, offset c), a staggered grid's (c: indices c, offsets e_2, internal there), a text decoration's mask (a), an Animatable's
// value (d) and a selection registrar's id counter (d).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.grok.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.chat.dispatch.m0_2

fun TextStyle.c(): Color = color

class ListScrollPosition(@JvmField val b: m0_2, @JvmField val c: m0_2)

val LazyListState.d: ListScrollPosition
    get() = ListScrollPosition(m0_2(derivedStateOf { firstVisibleItemIndex }), m0_2(derivedStateOf { firstVisibleItemScrollOffset }))

class GridScrollPosition(@JvmField val c: IntArray, @JvmField val e_2: IntArray)

val LazyStaggeredGridState.c: GridScrollPosition
    get() = GridScrollPosition(scrollPosition.indices, scrollPosition.scrollOffsets)

/** A text decoration's mask (s3.e's a). */
val androidx.compose.ui.text.style.TextDecoration.a: Int get() = mask

/** An Animatable's value (v1.d_2's d). */
fun androidx.compose.animation.core.Animatable<*, *>.d(): Any? = value

/** The selection registrar's next id counter (d2.t0_2's d), as its saver reads it. */
val d2.t0_2.d: java.util.concurrent.atomic.AtomicLong
    get() = java.util.concurrent.atomic.AtomicLong(with(androidx.compose.foundation.text.selection.SelectionAccess.registrarSaver()) { androidx.compose.runtime.saveable.SaverScope { true }.save(registrar) } as Long)
