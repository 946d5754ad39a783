/*
 * Static helpers live in the companion of an abstract curve type. They cover Compose pieces (a
 * shimmer box, an icon-and-text button, a lazy item layout, camera controls with a permission
 * dialog, a preview and a focus indicator, and a text field) plus utilities for spans, ASCII case,
 * scrollbar arithmetic, bitmaps, executors, a WorkManager enqueue limit and stacked delimiter
 * glyphs. createSplineInterpolator returns B3 instances typed as the abstract class.
 * cameraControls leads to showActivityDialog without permission, and otherwise to cameraPreview,
 * which draws focusIndicator. The composables share one order of calls: cast the composer, open a
 * group, derive per-parameter slot bits, skip or run the body while caching values against the
 * l2.n.a sentinel, then hand a restart object to the scope from impl.s().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util

import Ab.F_2
import Ad.q0_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.FlingBehavior
import B1.h2_2
import B1.w_2
import C.E_2
import C.Z_2
import E2.J
import E2.T_2
import E2.s_2
import F1.V0_2
import androidx.compose.foundation.layout.PaddingValues
import J1.Q
import K1.y_2
import K2.f_2
import P1.v0_2
import P1.w0_2
import Qc.m_2
import Rc.x_2
import V0.G_2
import V0.p_2
import W2.v_2
import X2.s0_2
import Z1.O_2
import ae.U2_2
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.platform.LocalContext
import androidx.work.impl.WorkDatabase
import bf.J0_2
import bf.T0_2
import cb.A_2
import cb.B
import cb.q_2
import d1.d_2
import fb.c_2
import gf.h_2
import app.ui.inputs.F0
import app.ui.inputs.T3_2
import app.ui.inputs.Z4_2
import app.ui.inputs.d0_2
import app.ui.inputs.g0_2
import app.ui.inputs.n5_2
import app.ui.inputs.r0_2
import app.ui.inputs.t0_2
import app.ui.inputs.x3_2
import i7.g_2
import i7.n
import app.camera.bind.u_2
import java.util.Collections
import app.chat.dispatch.Y_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.dispatch.t_2
import livekit.`LivekitModels$ClientInfo`
import pd.o_2
import v1.a0_2
import x2.r_2

/**
 * Abstract curve evaluated at a parameter t. createSplineInterpolator returns B3.h_2, B3.c_2 and
 * B3.i_2 objects typed as this class, so those types provide these members. getPositions has two
 * overloads that differ only in whether the out array holds doubles or floats.
 */
abstract class ComposeUtils {
    abstract fun getPosition(t: Double): Double
    abstract fun getPositions(t: Double, out: DoubleArray)
    abstract fun getPositions(t: Double, out: FloatArray)
    abstract fun getSlopes(t: Double, out: DoubleArray)
    abstract fun getTimePoints(): DoubleArray

    companion object {
        @JvmField
        var cachedFlag: Boolean? = null

        @JvmField
        var cachedString: String? = null

        @JvmField
        var appContext: Context? = null

        @JvmField
        var sharedState: f_2? = null

        /**
         * Returns field k of a color set. The set is the one provided through fb.b_2.a if present.
         * Otherwise the factory found in fb.b_2.b builds it from the theme in B.a, falling back to
         * h_2.s(impl) when no theme is provided. The a0(98672658) call is closed by q(false)
         * before returning. Every a0 in this file is matched by a q(false) on the same path, so
         * keep that pairing on any new branch or early return.
         */
        @JvmStatic
        fun resolveCompositionColor(composer: l2.o_2): Long {
            // The cast throws ClassCastException for any composer that is not a t_2. Every method
            // here that takes l2.o_2 makes the same cast.
            val impl = composer as t_2
            impl.a0(98672658)
            val provided = impl.j(fb.b_2.a) as fb.a_2?
            val colors = provided ?: run {
                val factory = impl.j(fb.b_2.b) as c_2
                val theme = impl.j(B.a) as A_2?
                val resolvedTheme = theme ?: h_2.s(impl)
                factory.a(resolvedTheme, impl)
            }
            val color = colors.k
            impl.q(false)
            return color
        }

        /**
         * Replaces a span instead of stacking it. Any span of the same runtime class that already
         * covers exactly start..end with SPAN_EXCLUSIVE_EXCLUSIVE flags is removed before the new
         * span is set, so applying the same kind of span twice over one range leaves one span.
         * Spans of that class with other bounds or flags remain; for example, an existing one over
         * 2..8 survives a new one set over 2..6.
         */
        @JvmStatic
        fun setUniqueSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // getSpans also returns spans that only overlap the range, so the exact start, end and
            // flags test below picks the ones to drop.
            val existing = builder.getSpans(start, end, span.javaClass)
            val iterator = existing.iterator()
            while (iterator.hasNext()) {
                val existingSpan = iterator.next()
                if (builder.getSpanStart(existingSpan) == start && builder.getSpanEnd(existingSpan) == end && builder.getSpanFlags(existingSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    builder.removeSpan(existingSpan)
                }
            }

            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * A null offset gives false. The packed long carries x in its high 32 bits and y in its
         * low 32 bits as float bit patterns. The bounds are half-open: bounds.a and bounds.b are
         * inclusive, bounds.c and bounds.d_3 exclusive. Example: offset (10.7, 4.2) against a=0,
         * b=0, c=10, d_3=5 becomes (10, 4), and since x = 10 is not below c the result is false.
         * Truncation runs toward zero, so x = -0.5 becomes 0 and counts as inside when a is 0.
         */
        @JvmStatic
        fun isOffsetInBounds(bounds: androidx.compose.ui.unit.IntRect, offset: D2.b_2?): Boolean {
            if (offset == null) {
                return false
            }
            val packed = offset.a_3
            // Truncate both packed float coordinates to whole pixels, keeping the packed layout.
            val rounded = (Float.fromBits((packed shr 32).toInt()).toInt().toLong() shl 32) or
                (Float.fromBits((packed and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
            val x = (rounded shr 32).toInt()
            val inBounds = if (x >= bounds.a && x < bounds.c) {
                val y = (rounded and 0xffffffffL).toInt()
                y >= bounds.b && y < bounds.d_3
            } else {
                false
            }
            return inBounds
        }

        /**
         * Bit 0 of defaultsMask replaces defaultValue with k2.m_2.a. The other five constructor
         * arguments always come from k2.m_2 whatever the mask holds. Example: a mask of 0x1
         * ignores defaultValue, while 0x2 keeps it.
         */
        @JvmStatic
        fun defaultDimens(defaultValue: Float, defaultsMask: Int): g0_2 {
            var value = defaultValue
            if ((defaultsMask and 0x1) != 0) {
                value = k2.m_2.a
            }
            return g0_2(value, k2.m_2.h, k2.m_2.f, k2.m_2.g, k2.m_2.e, k2.m_2.c)
        }

        @JvmStatic
        fun equalsIgnoreCaseAscii(s: String, other: String): Boolean {
            val length = s.length
            // The identity test returns before any per-character work. The length test that
            // follows lets the loop index both strings with the same i.
            if (s === other) {
                return true
            }
            if (length != other.length) {
                return false
            }
            for (i in 0 until length) {
                val ch = s[i]
                val otherCh = other[i]
                if (ch != otherCh) {
                    // Letters map to 0..25 after folding to lower case; anything else differs.
                    val letterIndex = ((ch.code or 0x20) - 97).toChar()
                    if (letterIndex >= '\u001a' || letterIndex != ((otherCh.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Draws, through F1.v_2.a, a box whose modifier carries a gradient built by D9.f_2.k from
         * colors between progress and progress + width. progress animates from 0 to width using
         * durationMillis and the a0_2.Reverse repeat mode. With width 300, the gradient therefore
         * moves from 0..300 toward 300..600 and back. changed carries bit 0 on its own, then one
         * 3-bit slot per parameter from bit 1 up, in parameter order.
         */
        @JvmStatic
        fun shimmerRow(modifier: r_2?, colors: List<androidx.compose.ui.graphics.Color>?, width: Float, durationMillis: Int, composer: l2.o_2, changed: Int) {
            var colors = colors
            var width = width
            var durationMillis = durationMillis
            val impl = composer as t_2
            impl.c0(740925677)
            // Slot 0 (mask 6) belongs to modifier. If the caller left it 0, impl.f(modifier)
            // chooses 4 or 2. The colors slot (0x30) becomes 2 when unset. 0xd80 fills slots 2 and
            // 3, for width and durationMillis, with 6.
            val dirty = if ((changed and 6) == 0) (if (impl.f(modifier)) 4 else 2) or changed else changed
            val dirtyAll = (if ((changed and 0x30) == 0) dirty or 0x10 else dirty) or 0xd80
            // Skipping needs bit 0 clear and the 2-bit of every checked slot set (0x493 masked
            // must equal 1170, which is 0x492), and impl.B() must be true. A slot holding only 4,
            // or bit 0 being set, makes the body run.
            if ((dirtyAll and 0x493) == 1170 && impl.B()) {
                impl.U()
            } else {
                impl.W()
                val dirtyDefaults: Int
                // When bit 0 of changed is set and impl.z() is false, the passed arguments are
                // kept and only the colors slot is cleared. In the other branch, colors becomes
                // three entries: resolveCompositionColor, E2.w_2.b(0.6f, …) of it, and the first
                // color again. width becomes 300f and durationMillis 1200.
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.U()
                    dirtyDefaults = dirtyAll and 0x70.inv()
                } else {
                    colors = Rc.s_2.T(
                        E2.w_2(resolveCompositionColor(impl)),
                        E2.w_2(E2.w_2.b(0.6f, resolveCompositionColor(impl))),
                        E2.w_2(resolveCompositionColor(impl))
                    )
                    dirtyDefaults = dirtyAll and 0x70.inv()
                    width = 300.0f
                    durationMillis = 1200
                }
                impl.r()
                // (dirtyDefaults and 0x380) keeps width's slot 2 in place, because width is also
                // the third argument here. 0x1038 sets the remaining slots. progress.k0.value is
                // read twice below to give the gradient's start and its start plus width.
                val progress = v1.v_2.a(
                    v1.v_2.c(null, impl, 1),
                    0.0f,
                    width,
                    v1.e.m(v1.e.o(durationMillis, 0, null, 6), a0_2.Reverse, 4),
                    null,
                    impl,
                    (dirtyDefaults and 0x380) or 0x1038,
                    8
                )
                F1.v_2.a(
                    re.l_2.x(
                        androidx.compose.foundation.a_2.a(
                            modifier,
                            D9.f_2.k(colors, (progress.k0.value as Number).toFloat(), (progress.k0.value as Number).toFloat() + width, 8)
                        ),
                        16f,
                        T_2.a
                    ),
                    impl,
                    0
                )
            }
            val finalColors = colors
            // The restart object stores finalColors, width and durationMillis as they stand after
            // defaulting, together with modifier, changed and the trailing 1.
            val restartScope = impl.s()
            if (restartScope != null) {
                restartScope.d = io.intercom.android.sdk.m5.conversation.ui.components.row.s_2(
                    modifier,
                    finalColors,
                    width,
                    durationMillis,
                    changed,
                    1
                )
            }
        }

        @JvmStatic
        fun putSize(bundle: Bundle, key: String, size: Size) {
            bundle.putSize(key, size)
        }

        /**
         * Emits a layout node holding an icon and a text. Its two colors depend on emphasized:
         * s6.g_2.L(impl).e() and .f() when true, otherwise s6.g_2.I(impl).b for both. Slots 0..5
         * of changed map to icon, contentDescription, text, onClick, modifier and emphasized.
         * Defaults bit 0x20 means emphasized was not given, so its slot is forced to 0x30000 and
         * the value to false.
         */
        @JvmStatic
        fun actionButton(
            icon: Fb.b_2?,
            contentDescription: String?,
            text: String,
            onClick: gd.a_2,
            modifier: r_2?,
            emphasized: Boolean,
            composer: l2.o_2,
            changed: Int,
            defaults: Int,
        ) {
            var emphasized = emphasized
            val impl = composer as t_2
            impl.c0(-959005309)
            // For icon, bit 3 of changed decides which composer check runs, impl.h instead of
            // impl.f, before 4 or 2 is put into slot 0.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.f(icon) else impl.h(icon)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(text)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 16384 else 8192)
            }
            // emphasizedDefault is read twice. Here it fixes the slot, and again inside the body
            // it resets emphasized to false before the colors are chosen.
            val emphasizedDefault = defaults and 0x20
            if (emphasizedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.g(emphasized)) 131072 else 65536)
            }
            // 0x12493 tests bit 0 and the 2-bit of slots 0..5. 74898 (0x12492) means each of those
            // six slots reports 2 and bit 0 is clear.
            if ((dirty and 0x12493) == 74898 && impl.B()) {
                impl.U()
            } else {
                if (emphasizedDefault != 0) {
                    emphasized = false
                }
                val colors = if (emphasized) {
                    impl.a0(395531337)
                    val first = E2.w_2(s6.g_2.L(impl).e())
                    val second = E2.w_2(s6.g_2.L(impl).f())
                    val pair = m_2(first, second)
                    impl.q(false)
                    pair
                } else {
                    impl.a0(395622229)
                    val first = E2.w_2(s6.g_2.I(impl).b)
                    val second = E2.w_2(s6.g_2.I(impl).b)
                    val pair = m_2(first, second)
                    impl.q(false)
                    pair
                }
                val contentColor = (colors.x as androidx.compose.ui.graphics.Color).a
                val textColor = (colors.Y as androidx.compose.ui.graphics.Color).a
                impl.a0(1849434622)
                // The semantics lambda is cached. While the slot read by impl.M() still holds the
                // l2.n.a sentinel, r.c_2(1) is created and stored with impl.l0, and later runs
                // reuse the stored object.
                var cachedSemantics = impl.M()
                val empty = l2.n.a
                if (cachedSemantics == empty) {
                    cachedSemantics = r.c_2(1)
                    impl.l0(cachedSemantics)
                }
                val semantics = cachedSemantics as gd.c_2
                impl.q(false)
                val semanticModifier = e3.n.b(modifier, false, semantics)
                impl.a0(1682107466)
                impl.a0(1849434622)
                val cachedSource = impl.M()
                // The interaction source is the cached slot value. On the sentinel it comes from
                // d.h0_2.e(impl). It is then given to a_2.d together with onClick and T3_2.b(0.0f,
                // 7, false).
                val interactionSource = (if (cachedSource == empty) d.h0_2.e(impl) else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                impl.q(false)
                val clickableModifier = androidx.compose.foundation.a_2.d(
                    semanticModifier,
                    interactionSource,
                    T3_2.b(0.0f, 7, false),
                    true,
                    null,
                    null,
                    onClick,
                    24
                )
                impl.q(false)
                val paddedModifier = androidx.compose.foundation.layout.b_2.m(clickableModifier, 16f)
                val rowPolicy = F1.F0.a(F1.p_2.g(8f), x2.c_2.r0, impl, 54)
                val compositeKeyHash = impl.T.hashCode()
                val localMap = impl.l()
                val materialized = E7.i_2.N(impl, paddedModifier)
                val nodeFactory = W2.j_2.b
                // e0 opens the node. impl.S selects between impl.k(nodeFactory) and impl.o0(). The
                // measure policy, local map, key hash and modifier are then written through the
                // W2.j_2 setters, and the icon and text calls sit between here and the closing
                // q(true).
                impl.e0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.o0()
                }
                app.chat.dispatch.B.B(W2.j_2.f, rowPolicy, impl)
                app.chat.dispatch.B.B(W2.j_2.e, localMap, impl)
                val setCompositeKeyHash = W2.j_2.g
                // The key hash is written only when impl.S is true or the slot read by impl.M()
                // differs from compositeKeyHash.
                if (impl.S || impl.M() != compositeKeyHash) {
                    E_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                app.chat.dispatch.B.B(W2.j_2.d, materialized, impl)
                // dirty and 0x7e forwards slots 0 and 1 (icon and contentDescription) unchanged,
                // because they are also the first two arguments of id.a_2.d. contentColor is its
                // fourth argument.
                id.a_2.d(icon, contentDescription, null, contentColor, false, impl, dirty and 0x7e, 20)
                // Typography comes from cb.p_2.a when provided. Otherwise the q_2 factory in
                // cb.p_2.b builds it from the theme in B.a or from h_2.s(impl), the same fallback
                // chain as resolveCompositionColor. Field g supplies the text style.
                val typography = (impl.j(cb.p_2.a) as cb.o_2?)
                    ?: (impl.j(cb.p_2.b) as q_2).a((impl.j(B.a) as A_2?) ?: h_2.s(impl), impl)
                val textStyle = typography.g
                if (!(1.0f > 0.0)) {
                    G1.a_2.a("invalid weight; must be greater than zero")
                }
                // (dirty shr 6) and 0xe moves text's slot 2 (mask 0x380) down to slot 0, because
                // text is the first argument of n5_2.b. Example: a changed text stored as 256
                // becomes 4.
                n5_2.b(
                    text,
                    LayoutWeightElement(true, r7.j_2.F(1.0f, Float.MAX_VALUE)),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    impl,
                    (dirty shr 6) and 0xe,
                    0,
                    65528
                )
                impl.q(true)
            }
            val restartScope = impl.s()
            if (restartScope != null) {
                restartScope.d = io.intercom.android.sdk.survey.block.l_2(
                    icon,
                    contentDescription,
                    text,
                    onClick,
                    modifier,
                    emphasized,
                    changed,
                    defaults
                )
            }
        }

        /**
         * Picks the curve implementation by type. A single time point forces type 2. Type 0 builds
         * B3.i_2(time, values). Type 2 builds B3.c_2 holding only time[0] and values[0]. Any other
         * type builds B3.h_2 with time, values, and g sized to the length of the first value row.
         * Example: type 0 with time = [0.5] still yields B3.c_2. values needs at least one row,
         * because values[0] is read on both non-zero paths.
         */
        @JvmStatic
        fun createSplineInterpolator(type: Int, time: DoubleArray, values: Array<DoubleArray>): ComposeUtils {
            var type = type
            if (time.size == 1) {
                type = 2
            }
            if (type != 0) {
                if (type != 2) {
                    val fit = B3.h_2()
                    val length = values[0].size
                    fit.g = DoubleArray(length)
                    fit.e = time
                    fit.f = values
                    if (length > 2) {
                        var previous = 0.0
                        var i = 0
                        while (i < time.size) {
                            val current = values[i][0]
                            if (i > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            i++
                            previous = current
                        }
                    }
                    return fit
                }
                val firstTime = time[0]
                val firstValues = values[0]
                val constant = B3.c_2()
                constant.e = firstTime
                constant.f = firstValues
                return constant
            }
            return B3.i_2(time, values)
        }

        /**
         * Bitmap.Config.HARDWARE exists from API 26.
         */
        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config): Boolean {
            return config == Bitmap.Config.HARDWARE
        }

        /**
         * Equal strings match at once. Otherwise current must begin with '(' whose depth returns
         * to 0 only at the last character; the text between the outer pair, passed through o_2.e1,
         * is then compared with s. Examples: "(abc)" against "abc" compares "abc". "(a)(b)" is
         * rejected when depth hits 0 at index 2. "((a)" ends at depth 1 and is rejected. "((a))"
         * compares "(a)", so only one level is removed. An empty current returns false.
         */
        @JvmStatic
        fun match(current: String, s: String?): Boolean {
            if (current == s) {
                return true
            } else if (current.length != 0) {
                var depth = 0
                var index = 0
                // Only a value wrapped as a whole in one pair of balanced parentheses is unwrapped.
                while (index < current.length) {
                    val ch = current[index]
                    if (index == 0 && ch != '(') {
                        return false
                    }
                    if (ch == '(') {
                        depth++
                    } else if (ch == ')' && --depth == 0 && index != current.length - 1) {
                        return false
                    }
                    index++
                }
                if (depth == 0) {
                    val inner = current.substring(1, current.length - 1)
                    return o_2.e1(inner).toString() == s
                }
                return false
            } else {
                return false
            }
        }

        /**
         * Walks text one code point at a time and copies each into builder, replacing line feed
         * and carriage return. For each replaced code point, offsetMap.i receives the output
         * position, that position plus the source char count, and the replacement char count. Both
         * replacements are one char like their sources, so output offsets equal input offsets.
         * Example: "a\nb" becomes "a b" with offsetMap.i(1, 2, 1).
         */
        @JvmStatic
        fun replaceNewlines(text: androidx.compose.ui.text.AnnotatedString, mapping: O_2, offsetMap: v_2): CharSequence {
            val builder = StringBuilder()
            var modified = false
            var index = 0
            while (index < text.Z.length) {
                val codePoint = Character.codePointAt(text, index)
                // Line feed becomes a space, carriage return a zero width no-break space.
                val mapped = when (codePoint) {
                    10 -> 32
                    13 -> 65279
                    else -> codePoint
                }
                val charCount = Character.charCount(codePoint)
                // Only code points that actually changed are reported to offsetMap, so an input
                // without line breaks produces no calls.
                if (mapped != codePoint) {
                    val mappedCount = Character.charCount(mapped)
                    offsetMap.i(builder.length, builder.length + charCount, mappedCount)
                    modified = true
                }
                builder.appendCodePoint(mapped)
                index += charCount
            }
            val result = builder.toString()
            // When nothing was replaced, the original text object is returned instead of the copy.
            return if (modified) result else text
        }

        /**
         * Returns a box at least minHeight tall, measured as metrics.b + metrics.c, for symbol. It
         * first steps to larger glyphs through font.k for as long as font.q allows, and returns
         * the glyph alone once it is tall enough. Otherwise the font's extension table may list up
         * to four parts to stack in a T0_2. With no extension entry, the last glyph reached is
         * returned even though it is short.
         */
        @JvmStatic
        fun computeLineBreak(symbol: String, environment: bf.H0_2, minHeight: Float): bf.h_2 {
            val font = environment.d
            val style = environment.c
            var ch = font.e(style, symbol)
            var metrics = ch.c
            var depth = metrics.c
            var height = metrics.b
            var total = height + depth
            // Try ever larger versions of the symbol until one is tall enough.
            while (total < minHeight && font.q(ch)) {
                ch = font.k(ch, style)
                metrics = ch.c
                depth = metrics.c
                height = metrics.b
                total = height + depth
            }
            // The loop above stops either on height or because font.q refused, so height is tested
            // again here.
            if (total >= minHeight) {
                return bf.l_2(ch)
            }
            val fontId = ch.d
            val info = bf.r_2.j[fontId]
            val charMap = info.j
            val extensions = info.i
            val code = ch.a
            // When info.j is null, the char code indexes the table directly. Otherwise the char is
            // first translated through that map, and the cast throws if the map has no entry for
            // it.
            val extension = if (charMap == null) extensions[code.code] else extensions[(charMap[code] as Char).code]
            if (extension != null) {
                val box = T0_2()
                val size = bf.r_2.m(style)
                val partInfo = bf.r_2.j[fontId]
                val partMap = partInfo.j
                val partTable = partInfo.i
                val parts: IntArray = if (partMap == null) partTable[code.code] else partTable[(partMap[code] as Char).code]
                // Each part code other than -1 gets metrics from table info.g (four floats plus
                // the size from bf.r_2.m(style)), keeps ch.b and the font id, and becomes a
                // bf.j_2. Codes of -1 stay null.
                val pieces = arrayOfNulls<bf.j_2>(parts.size)
                for (i in parts.indices) {
                    val partCode = parts[i]
                    if (partCode == -1) {
                        pieces[i] = null
                    } else {
                        val partChar = partCode.toChar()
                        val metricsInfo = bf.r_2.j[fontId]
                        val metricsMap = metricsInfo.j
                        val metricsTable = metricsInfo.g
                        val values: FloatArray = if (metricsMap == null) {
                            metricsTable[partChar.code]
                        } else {
                            metricsTable[(metricsMap[partChar] as Char).code]
                        }
                        J0_2.d_3
                        val partMetrics = bf.Y_2(values[0], values[1], values[2], values[3], size * 1.0f, size)
                        pieces[i] = bf.j_2(partChar, ch.b, fontId, partMetrics)
                    }
                }
                // Parts are read by position: 0 top, 1 middle, 2 repeatable, 3 bottom. Top, middle
                // and bottom are added once, in that order, before any repetition.
                val top = pieces[0]
                val middle = pieces[1]
                val repeat = pieces[2]
                val bottom = pieces[3]
                if (top != null) {
                    box.b(bf.l_2(top))
                }
                val hasMiddle = middle != null
                if (hasMiddle) {
                    box.b(bf.l_2(middle))
                }
                if (bottom != null) {
                    box.b(bf.l_2(bottom))
                }
                val repeatBox = bf.l_2(repeat)
                // Insert the repeatable piece until the assembled symbol is tall enough.
                while (box.e + box.f <= minHeight) {
                    // With both ends present, each round inserts the repeatable piece after the
                    // top and, when a middle exists, also before the bottom. So [top, mid, bottom]
                    // becomes [top, rep, mid, bottom] and then [top, rep, mid, rep, bottom]. With
                    // only a bottom it is inserted in front; otherwise it is appended. Each
                    // insertion must raise box.e + box.f, or the loop never ends.
                    if (top != null && bottom != null) {
                        box.a(1, repeatBox)
                        if (hasMiddle) {
                            box.a(box.i.size - 1, repeatBox)
                        }
                        continue
                    }
                    if (bottom != null) {
                        box.a(0, repeatBox)
                        continue
                    }
                    box.b(repeatBox)
                }
                return box
            }
            return bf.l_2(ch)
        }

        /**
         * Builds a d0_2 of container, content, disabled-container and disabled-content colors.
         * Defaults bit 0x2 derives contentColor from containerColor through t0_2.b. The disabled
         * content color is E2.w_2.b(0.38f, resolvedContent). Each of the four values is replaced
         * by the matching member of the scheme's fallback set when it equals 16. Example:
         * containerColor 16 with an explicit content color takes defaultColors.a as container and
         * keeps the content color.
         */
        @JvmStatic
        fun resolveColors(containerColor: Long, contentColor: Long, composer: l2.o_2, changed: Int, defaults: Int): d0_2 {
            var resolvedContent = contentColor
            if ((defaults and 0x2) != 0) {
                resolvedContent = t0_2.b(containerColor, composer)
            }
            val transparent = E2.w_2.k
            val disabledContent = E2.w_2.b(0.38f, resolvedContent)
            val schemeLocal = t0_2.a
            val scheme = (composer as t_2).j(schemeLocal) as r0_2
            // The fallback set is built once per r0_2 scheme and stored in scheme.N, so later
            // calls with the same scheme reuse it without recomputing.
            val defaultColors = scheme.N ?: run {
                k2.m_2.a
                val defaultContainer = t0_2.d(scheme, 39)
                val defaultContent = t0_2.a(scheme, t0_2.d(scheme, 39))
                val disabledBase = t0_2.d(scheme, k2.m_2.b)
                val disabledContainer = T_2.n(E2.w_2.b(k2.m_2.d, disabledBase), t0_2.d(scheme, 39))
                val disabledDefaultContent = E2.w_2.b(0.38f, t0_2.a(scheme, t0_2.d(scheme, 39)))
                val created = d0_2(defaultContainer, defaultContent, disabledContainer, disabledDefaultContent)
                scheme.N = created
                created
            }
            // 16 is the packed value of an unspecified color.
            val finalContainer = if (containerColor == 16L) defaultColors.a else containerColor
            val finalContent = if (resolvedContent == 16L) defaultColors.b else resolvedContent
            val finalDisabledContainer = if (transparent == 16L) defaultColors.c else transparent
            val finalDisabledContent = if (disabledContent != 16L) disabledContent else defaultColors.d_3
            return d0_2(finalContainer, finalContent, finalDisabledContainer, finalDisabledContent)
        }

        /**
         * Returns 0 when layoutManager.u() or state.b() is 0 or either child is missing. Otherwise
         * the pixel span helper.b(endChild) - helper.e(startChild) is divided by the inclusive
         * count of positions between the two children and multiplied by state.b(). Example: a span
         * of 300 over positions 4..8 (5 positions) gives 60, and times state.b() = 100 that is
         * 6000. The division is done in float so the average is not truncated before scaling.
         */
        @JvmStatic
        fun computeScrollRange(state: T5.O_2, helper: T5.t_2, startChild: View?, endChild: View?, layoutManager: T5.E_2, smoothScrollbarEnabled: Boolean): Int {
            return if (layoutManager.u() == 0 || state.b() == 0 || startChild == null || endChild == null) {
                0
            } else {
                // Without smooth scrolling the range is simply state.b().
                if (!smoothScrollbarEnabled) {
                    return state.b()
                }
                ((helper.b(endChild) - helper.e(startChild)).toFloat() / (Math.abs(T5.E_2.C(startChild) - T5.E_2.C(endChild)) + 1) * state.b()).toInt()
            }
        }

        /**
         * Rounds up through a double. Kotlin's Float.toInt clamps out-of-range values to
         * Int.MIN_VALUE or Int.MAX_VALUE and maps NaN to 0. Examples: 2.1f gives 3, -2.5f gives
         * -2, and 1e20f gives Int.MAX_VALUE.
         */
        @JvmStatic
        fun ceilToInt(value: Float): Int {
            return Math.ceil(value.toDouble()).toFloat().toInt()
        }

        /**
         * Throws IllegalArgumentException when the rows counted by the query plus the requests
         * about to be enqueued exceed configuration.j; otherwise it returns normally. New requests
         * are gathered from continuation and, through pending, its parents, and a request counts
         * when request.b.j.g() is true. Example: with limit 8 and 6 stored rows, 3 new requests
         * throw (9 > 8), while 2 reach exactly 8 and pass.
         */
        @JvmStatic
        fun checkContentUriTriggerLimit(
            workDatabase: WorkDatabase,
            configuration: androidx.work.Configuration,
            continuation: androidx.work.impl.WorkContinuationImpl
        ) {
            val pending = Rc.s_2.U(continuation)
            var enqueuedCount = 0
            var newCount = 0
            while (!pending.isEmpty()) {
                val current = x_2.i0(pending) as androidx.work.impl.WorkContinuationImpl
                val requests = current.b
                // The continuations this one follows are counted too.
                current.parents?.let { pending.addAll(it) }
                var count: Int
                if (requests.isEmpty()) {
                    count = 0
                } else {
                    count = 0
                    for (request in requests) {
                        // ++count < 0 catches Int overflow, so the count throws
                        // ArithmeticException instead of wrapping negative.
                        if ((request as androidx.work.WorkRequest).b.j.g() && ++count < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                }
                newCount += count
            }
            // With nothing new to count, the database is not read at all.
            if (newCount == 0) {
                return
            }
            val dao = workDatabase.t()
            // Counts unfinished work that already uses content URI triggers.
            val query = U5.p_2.i(
                0,
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)"
            )
            val database = dao.a
            database.b()
            val cursor: Cursor = database.m(query, null)
            // The finally block closes the cursor and calls query.l() even when reading fails. If
            // the query yields no row, enqueuedCount stays 0.
            try {
                if (cursor.moveToFirst()) {
                    enqueuedCount = cursor.getInt(0)
                }
            } finally {
                cursor.close()
                query.l()
            }
            // The comparison is strict, so reaching the limit exactly is allowed.
            val limit = configuration.j
            if (enqueuedCount + newCount > limit) {
                throw IllegalArgumentException(
                    E_2.m(
                        d.h0_2.u(
                            "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ",
                            limit,
                            ";\nalready enqueued count: ",
                            enqueuedCount,
                            ";\ncurrent enqueue operation count: "
                        ),
                        newCount,
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                    )
                )
            }
        }

        /**
         * Shows cameraPreview while camera permission is held, and otherwise showActivityDialog.
         * The permission flag is a cached MutableState seeded once from whether J3.a_2.a(context,
         * CAMERA) returns 0, the value of PackageManager.PERMISSION_GRANTED. The flag is handed to
         * the observer F_2(23, …) and to the dialog callback F_2(24, …). The camera method
         * references are rebuilt only when the controller changes.
         */
        @JvmStatic
        fun cameraControls(
            cameraController: u_2,
            modifier: r_2?,
            onTap: gd.a_2?,
            composer: l2.o_2,
            changed: Int,
        ) {
            val impl = composer as t_2
            impl.c0(-690921219)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.f(cameraController) else impl.h(cameraController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (impl.h(onTap)) 256 else 128) else dirty
            // 0x93 tests bit 0 and the 2-bit of slots 0..2. 146 (0x92) means each of the three
            // slots reports 2 and bit 0 is clear.
            if ((dirtyAll and 0x93) == 146 && impl.B()) {
                impl.U()
            } else {
                val empty = l2.n.a
                val uiState = v3.d_2.a(cameraController.c(), impl)
                val surfaceRequest = v3.d_2.a(cameraController.i, impl)
                val context = impl.j(LocalContext) as Context
                impl.a0(1849434622)
                var cachedPermission = impl.M()
                if (cachedPermission == empty) {
                    cachedPermission = app.chat.dispatch.B.v(J3.a_2.a(context, "android.permission.CAMERA") == 0)
                    impl.l0(cachedPermission)
                }
                val cameraPermission = cachedPermission as MutableState<Any?>
                impl.q(false)
                impl.a0(-1633490746)
                val contextChanged = impl.h(context)
                var cachedObserver = impl.M()
                // The observer is recreated whenever impl.h(context) is true, so it always holds
                // the current context and the same permission state.
                if (contextChanged || cachedObserver == empty) {
                    cachedObserver = F_2(23, context, cameraPermission)
                    impl.l0(cachedObserver)
                }
                val permissionObserver = cachedObserver as gd.c_2
                impl.q(false)
                vb.i_2.h(null, permissionObserver, impl, 6)
                impl.a0(1849434622)
                var cachedResult = impl.M()
                if (cachedResult == empty) {
                    cachedResult = app.chat.dispatch.B.v(null)
                    impl.l0(cachedResult)
                }
                val permissionResult = cachedResult as MutableState<Any?>
                impl.q(false)
                val resultValue = permissionResult.value as Boolean?
                impl.a0(-1633490746)
                // A controllerBits value of 4 marks the controller as changed by the caller. With
                // bit 3 set, impl.h(cameraController) decides instead. This same test gates the
                // permission effect and each of the four method references below.
                val controllerBits = dirtyAll and 0xe
                val effectChanged = controllerBits == 4 || ((dirtyAll and 8) != 0 && impl.h(cameraController))
                var cachedEffect = impl.M()
                if (effectChanged || cachedEffect == empty) {
                    cachedEffect = j.h_2(permissionResult, cameraController, null)
                    impl.l0(cachedEffect)
                }
                val permissionEffect = cachedEffect as gd.e
                impl.q(false)
                // The effect goes to B.g together with resultValue, the Boolean? in
                // permissionResult, which starts as null.
                app.chat.dispatch.B.g(permissionEffect, resultValue, impl)
                val fillModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val boxPolicy = F1.v_2.d(x2.c_2.x, false)
                val compositeKeyHash = impl.T.hashCode()
                val localMap = impl.l()
                val materialized = E7.i_2.N(impl, fillModifier)
                val nodeFactory = W2.j_2.b
                impl.e0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.o0()
                }
                app.chat.dispatch.B.B(W2.j_2.f, boxPolicy, impl)
                app.chat.dispatch.B.B(W2.j_2.e, localMap, impl)
                val setCompositeKeyHash = W2.j_2.g
                if (impl.S || impl.M() != compositeKeyHash) {
                    E_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                app.chat.dispatch.B.B(W2.j_2.d, materialized, impl)
                // cameraPermission.value is cast to a non-null Boolean, so that state must not
                // hold null.
                if (!(cameraPermission.value as Boolean)) {
                    impl.a0(-1342192291)
                    val shouldRequest = (uiState.value as k.b_2).a
                    impl.a0(-1633490746)
                    var cachedCallback = impl.M()
                    if (cachedCallback == empty) {
                        cachedCallback = F_2(24, cameraPermission, permissionResult)
                        impl.l0(cachedCallback)
                    }
                    val onPermissionResult = cachedCallback as gd.c_2
                    impl.q(false)
                    // (dirtyAll and 0x380) keeps onTap's slot 2, which is also onDismiss's
                    // position in showActivityDialog. 0x30 sets the callback's slot 1 to 6.
                    showActivityDialog(shouldRequest, onPermissionResult, onTap, impl, (dirtyAll and 0x380) or 0x30)
                    impl.q(false)
                } else {
                    impl.a0(-1341799924)
                    val request = surfaceRequest.value as V0.c0_2?
                    impl.a0(5004770)
                    val bindChanged = controllerBits == 4 || ((dirtyAll and 8) != 0 && impl.h(cameraController))
                    var cachedBind = impl.M()
                    if (bindChanged || cachedBind == empty) {
                        // Each reference is built from cameraController, the u_2 class, and a
                        // method name with its JVM signature: bindToCamera here, then
                        // onTapToFocus, onPinchToZoom and flipCamera.
                        cachedBind = Bb.k_2(
                            2,
                            cameraController,
                            u_2::class.java,
                            "bindToCamera",
                            "bindToCamera(Landroidx/lifecycle/LifecycleOwner;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0,
                            8
                        )
                        impl.l0(cachedBind)
                    }
                    val bindReference = cachedBind as nd.e
                    impl.q(false)
                    val onBind = bindReference as gd.e
                    impl.a0(5004770)
                    val tapChanged = controllerBits == 4 || ((dirtyAll and 8) != 0 && impl.h(cameraController))
                    var cachedTap = impl.M()
                    if (tapChanged || cachedTap == empty) {
                        val tapReference = Bb.k_2(2, cameraController, u_2::class.java, "onTapToFocus", "onTapToFocus-0a9Yr6o(JJ)V", 0, 9)
                        impl.l0(tapReference)
                        cachedTap = tapReference
                    }
                    val tapFunction = cachedTap as nd.e
                    impl.q(false)
                    val onTapToFocus = tapFunction as gd.e
                    impl.a0(5004770)
                    val pinchChanged = controllerBits == 4 || ((dirtyAll and 8) != 0 && impl.h(cameraController))
                    var cachedPinch = impl.M()
                    if (pinchChanged || cachedPinch == empty) {
                        val pinchReference = q0_2(1, cameraController, u_2::class.java, "onPinchToZoom", "onPinchToZoom(F)V", 0, 26)
                        impl.l0(pinchReference)
                        cachedPinch = pinchReference
                    }
                    val pinchFunction = cachedPinch as nd.e
                    impl.q(false)
                    val onPinchToZoom = pinchFunction as gd.c_2
                    impl.a0(5004770)
                    val flipChanged = controllerBits == 4 || ((dirtyAll and 8) != 0 && impl.h(cameraController))
                    var cachedFlip = impl.M()
                    if (flipChanged || cachedFlip == empty) {
                        val flipReference = q0_2(
                            1,
                            cameraController,
                            u_2::class.java,
                            "flipCamera",
                            "flipCamera(Landroidx/lifecycle/LifecycleOwner;)V",
                            0,
                            27
                        )
                        impl.l0(flipReference)
                        cachedFlip = flipReference
                    }
                    val flipFunction = cachedFlip as nd.e
                    impl.q(false)
                    // uiState.b goes in as the focus point and uiState.g as flipEnabled. changed
                    // is 0, so cameraPreview works out every slot itself.
                    cameraPreview(
                        request,
                        onBind,
                        onTapToFocus,
                        onPinchToZoom,
                        flipFunction as gd.c_2,
                        (uiState.value as k.b_2).b,
                        (uiState.value as k.b_2).g,
                        impl,
                        0
                    )
                    impl.q(false)
                }
                impl.q(true)
            }
            val restartScope = impl.s()
            if (restartScope != null) {
                restartScope.d = A1.h_2(cameraController, modifier, onTap, changed, 26)
            }
        }

        /**
         * Lays out content as a lazy layout driven by state. The item provider, measure policy and
         * semantics state are cached and rebuilt only when their inputs change. The modifier chain
         * adds state's own modifiers, semantics, a K1.a_2 modifier when user scrolling is on, and
         * the a_2.k scroll wrapper, and J1.H_2.c then measures with the policy. changed holds
         * slots 0..9 for state through mainAxisSpacing. changed1 holds crossAxisSpacing in slot 0
         * and content in slot 1.
         */
        @JvmStatic
        fun lazyItems(
            state: y_2,
            orientation: Orientation,
            slots: K1.u_2?,
            modifier: r_2,
            contentPadding: PaddingValues?,
            reverseLayout: Boolean,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            overscrollEffect: x1.t_2?,
            mainAxisSpacing: Float,
            crossAxisSpacing: Float,
            content: gd.c_2?,
            composer: l2.o_2,
            changed: Int,
            changed1: Int
        ) {
            val impl = composer as t_2
            impl.c0(-1904835166)
            var dirty = if ((changed and 6) == 0) (if (impl.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.d(orientation.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) impl.f(slots) else impl.h(slots)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.f(contentPadding)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.g(reverseLayout)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.f(overscrollEffect)) 67108864 else 33554432)
            }
            val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (impl.c(mainAxisSpacing)) 536870912 else 268435456) else dirty
            // changed1 follows the same slot scheme as changed, starting again at slot 0.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (impl.c(crossAxisSpacing)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (impl.h(content)) 32 else 16)
            }
            // impl.R receives bit 0 and whether any slot departs from the all-2 pattern:
            // 0x12492493 against 306783378 on changed, and 0x13 against 18 on changed1. A true
            // result runs the body; false takes impl.U().
            if (impl.R(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
                impl.W()
                val empty = l2.n.a
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.U()
                }
                impl.r()
                val stateBits = dirtyAll and 0xe
                val contentBits = stateBits or (dirty1 and 0x70)
                val latestContent = app.chat.dispatch.B.A(content, impl)
                // The per-slot test used below works on a slot value v. ((v xor 6) > 4) holds for
                // 0 and for any v with bit 3 set, and in that case the composer check decides.
                // Otherwise the slot counts as changed when it holds 4 and as unchanged when it
                // holds 2 or 6.
                val providerChanged = (((contentBits and 0xe) xor 6) > 4 && impl.f(state)) || (contentBits and 6) == 4
                var cachedProvider = impl.M()
                if (providerChanged || cachedProvider == empty) {
                    val stateClass = State::class.java
                    val policy = Y_2.k0
                    // The provider is a property reference to value of providerState.
                    // providerState is built from intervalState (itself built from the latest
                    // content) and state, both with policy Y_2.k0.
                    val intervalState = app.chat.dispatch.B.q(Ab.t_2(latestContent, 4), policy)
                    val providerState = app.chat.dispatch.B.q(Z_2(3, intervalState, state), policy)
                    cachedProvider = Dc.t_2(0, 3, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    impl.l0(cachedProvider)
                }
                val itemProvider = cachedProvider as kotlin.reflect.KProperty0<*>
                var cachedScope = impl.M()
                if (cachedScope == empty) {
                    cachedScope = app.chat.dispatch.B.n(impl)
                    impl.l0(cachedScope)
                }
                val coroutineScope = cachedScope as kotlinx.coroutines.CoroutineScope
                val graphicsContext = impl.j(s0_2.g) as E2.E_2
                val shifted6 = dirtyAll shr 6
                val shifted12 = dirtyAll shr 12
                // policyBits moves each slot to the position the test below reads.
                // contentPadding's 0xe000 shifts right 6 to 0x380. reverseLayout's 0x70000 goes to
                // 0x1c00. orientation's 0x70 shifts left 9 to 0xe000. mainAxisSpacing's 0x70000000
                // shifts right 12 to 0x70000. crossAxisSpacing's changed1 slot shifts left 18 to
                // 0x380000. slots' 0x380 goes to 0xe000000.
                val policyBits = ((dirty1 shl 18) and 0x380000) or
                    ((shifted6 and 0x1c00) or (stateBits or (shifted6 and 0x380)) or ((dirtyAll shl 9) and 0xe000) or (shifted12 and 0x70000)) or
                    ((dirtyAll shl 18) and 0xe000000)
                val inputsChanged = ((((policyBits and 0xe) xor 6) > 4 && impl.f(state)) || (policyBits and 6) == 4) or
                    impl.f(itemProvider) or
                    ((((policyBits and 0x380) xor 0x180) > 256 && impl.f(contentPadding)) || (policyBits and 0x180) == 256) or
                    ((((policyBits and 0x1c00) xor 0xc00) > 2048 && impl.g(reverseLayout)) || (policyBits and 0xc00) == 2048) or
                    ((((policyBits and 0xe000) xor 0x6000) > 16384 && impl.d(orientation.ordinal)) || (policyBits and 0x6000) == 16384) or
                    ((((0x70000 and policyBits) xor 0x30000) > 131072 && impl.c(mainAxisSpacing)) || (0x30000 and policyBits) == 131072) or
                    ((((policyBits and 0x380000) xor 0x180000) > 1048576 && impl.c(crossAxisSpacing)) || (policyBits and 0x180000) == 1048576)
                // The policy is also rebuilt when impl.f(itemProvider) or impl.f(graphicsContext)
                // reports a change. The parts are joined with the non-short-circuit or, so every
                // composer check runs on each pass.
                val policyChanged = ((((policyBits and 0xe000000) xor 0x6000000) > 67108864 && impl.f(slots)) || (policyBits and 0x6000000) == 67108864) or
                    inputsChanged or
                    impl.f(graphicsContext)
                var cachedPolicy = impl.M()
                if (policyChanged || cachedPolicy == empty) {
                    val newPolicy = K1.n(state, orientation, slots, itemProvider, contentPadding, reverseLayout, mainAxisSpacing, crossAxisSpacing, coroutineScope, graphicsContext)
                    impl.l0(newPolicy)
                    cachedPolicy = newPolicy
                }
                val measurePolicy = cachedPolicy as Q
                // semanticsBits combines state's slot with reverseLayout's slot shifted right 12
                // into slot 1. K1.t_2 is therefore rebuilt on either change, even though only
                // state is passed to it.
                val semanticsBits = stateBits or (shifted12 and 0x70)
                val semanticsStateChanged = (((semanticsBits and 0xe) xor 6) > 4 && impl.f(state)) || (semanticsBits and 6) == 4
                val semanticsChanged = ((((semanticsBits and 0x70) xor 0x30) > 32 && impl.g(reverseLayout)) || (semanticsBits and 0x30) == 32) or
                    semanticsStateChanged
                var cachedSemantics = impl.M()
                if (semanticsChanged || cachedSemantics == empty) {
                    cachedSemantics = K1.t_2(state)
                    impl.l0(cachedSemantics)
                }
                val semanticState = cachedSemantics as K1.t_2
                val beyondBoundsModifier: r_2
                // The two branches open groups with different keys. Without user scrolling, the
                // plain x2.o_2.x stands in the chain where the extra modifier would go.
                if (userScrollEnabled) {
                    impl.a0(-1834534838)
                    val stateChanged = !(((stateBits xor 6) <= 4 || !impl.f(state)) && (dirtyAll and 6) != 4)
                    var cachedBeyondBounds = impl.M()
                    if (stateChanged || cachedBeyondBounds == empty) {
                        cachedBeyondBounds = K1.a_2(state)
                        impl.l0(cachedBeyondBounds)
                    }
                    beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(
                        cachedBeyondBounds as K1.a_2,
                        state.k,
                        reverseLayout,
                        orientation
                    )
                    impl.q(false)
                } else {
                    impl.a0(-1834229984)
                    impl.q(false)
                    beyondBoundsModifier = x2.o_2.x
                }
                // The chain runs from modifier through state.i, state.j, the semantics wrapper,
                // the optional modifier and state.t.k, then a_2.k with orientation, scroll flags,
                // flingBehavior, state.r and overscrollEffect. state.m goes beside the provider
                // and policy.
                J1.H_2.c(
                    itemProvider,
                    androidx.compose.foundation.a_2.k(
                        androidx.compose.foundation.lazy.layout.a_2.b(
                            modifier.K0(state.i).K0(state.j),
                            itemProvider,
                            semanticState,
                            orientation,
                            userScrollEnabled,
                            reverseLayout
                        ).K0(beyondBoundsModifier).K0(state.t.k),
                        state,
                        orientation,
                        userScrollEnabled,
                        reverseLayout,
                        flingBehavior,
                        state.r,
                        false,
                        overscrollEffect,
                        null
                    ),
                    state.m,
                    measurePolicy,
                    impl,
                    0
                )
            } else {
                impl.U()
            }
            val restartScope = impl.s()
            if (restartScope != null) {
                restartScope.d = K1.h_2(
                    state,
                    orientation,
                    slots,
                    modifier,
                    contentPadding,
                    reverseLayout,
                    flingBehavior,
                    userScrollEnabled,
                    overscrollEffect,
                    mainAxisSpacing,
                    crossAxisSpacing,
                    content,
                    changed,
                    changed1
                )
            }
        }

        /**
         * Uses the same guards as computeScrollRange and returns 0 when they fail. Without smooth
         * scrolling it returns the inclusive position count between the two children; positions 4
         * and 8 give 5. Otherwise it returns the pixel span between them, capped at helper.k().
         */
        @JvmStatic
        fun countVisibleItems(state: T5.O_2, helper: T5.t_2, startChild: View?, endChild: View?, layoutManager: T5.E_2, smoothScrollbarEnabled: Boolean): Int {
            return if (layoutManager.u() == 0 || state.b() == 0 || startChild == null || endChild == null) {
                0
            } else {
                if (!smoothScrollbarEnabled) {
                    return Math.abs(T5.E_2.C(startChild) - T5.E_2.C(endChild)) + 1
                }
                val extent = helper.b(endChild) - helper.e(startChild)
                Math.min(helper.k(), extent)
            }
        }

        /**
         * Shows a dialog through re.l_2.i with two content lambdas, j.m_2 values and onDismiss.
         * Its action D.j_2 receives the activity, a launcher from s6.g_2.c0 and shouldRequest, and
         * the launcher's callback wraps onResult in D.r_2. Slots 0..2 hold shouldRequest, onResult
         * and onDismiss.
         */
        @JvmStatic
        fun showActivityDialog(shouldRequest: Boolean, onResult: gd.c_2?, onDismiss: gd.a_2?, composer: l2.o_2, changed: Int) {
            val impl = composer as t_2
            impl.c0(1904197044)
            var dirty = if ((changed and 6) == 0) (if (impl.g(shouldRequest)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(onResult)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onDismiss)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && impl.B()) {
                impl.U()
            } else {
                // No Activity from z0.h_2.a means nothing is shown.
                val activity = impl.j(z0.h_2.a) as Activity?
                if (activity == null) {
                    // This early return skips the restart code at the end, so it installs its own
                    // restart object, with last argument 0 instead of 1.
                    val earlyScope = impl.s()
                    if (earlyScope != null) {
                        earlyScope.d = j.e(shouldRequest, onResult, onDismiss, changed, 0)
                    }
                    return
                }
                // The contract is created anew on each run; only the callback and the action are
                // cached.
                val contract = C0.c_2(2)
                impl.a0(5004770)
                val resultChanged = (dirty and 0x70) == 32
                var cachedCallback = impl.M()
                val empty = l2.n.a
                if (resultChanged || cachedCallback == empty) {
                    cachedCallback = D.r_2(onResult, 6)
                    impl.l0(cachedCallback)
                }
                val resultCallback = cachedCallback as gd.c_2
                impl.q(false)
                val launcher = s6.g_2.c0(contract, resultCallback, impl, 0)
                impl.a0(-1746271574)
                val requestChanged = (dirty and 0xe) == 4
                // The action is rebuilt when the activity changes, when shouldRequest's slot holds
                // 4, or when the launcher changes. `or` evaluates all three checks.
                val keysChanged = impl.h(activity) or requestChanged or impl.h(launcher)
                var cachedAction = impl.M()
                if (keysChanged || cachedAction == empty) {
                    cachedAction = D.j_2(2, activity, launcher, shouldRequest)
                    impl.l0(cachedAction)
                }
                val confirmAction = cachedAction as gd.a_2
                impl.q(false)
                // (dirty shl 12) and 0x380000 moves onDismiss from slot 2 to slot 6, its position
                // as the seventh argument. 0x36d86 fills the other slots.
                re.l_2.i(
                    t2.e.d(-1495603734, T.f_2(7, confirmAction), impl),
                    null,
                    t2.e.d(-633770132, T.f_2(8, onDismiss), impl),
                    j.m_2.a,
                    j.m_2.b,
                    j.m_2.c,
                    onDismiss,
                    impl,
                    ((dirty shl 12) and 0x380000) or 0x36d86,
                    2
                )
            }
            val restartScope = impl.s()
            if (restartScope != null) {
                restartScope.d = j.e(shouldRequest, onResult, onDismiss, changed, 1)
            }
        }

        @JvmStatic
        fun putSizeF(bundle: Bundle, key: String, size: SizeF) {
            bundle.putSizeF(key, size)
        }

        /**
         * Adds in Long, where no overflow can occur, and throws if the sum does not fit back into
         * an Int. Example: Int.MAX_VALUE + 1 gives 2147483648L, which converts to -2147483648; the
         * values differ, so it throws.
         */
        @JvmStatic
        fun checkedAdd2(first: Int, second: Int): Int {
            val sum = first.toLong() + second
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException(E_2.j("overflow: checkedAdd(", first, ", ", second, ")"))
            }
            return result
        }

        /**
         * Bitmap.getConfig() can return null, and ARGB_8888 is substituted in that case.
         */
        @JvmStatic
        fun getBitmapConfig(bitmap: Bitmap): Bitmap.Config {
            return bitmap.getConfig() ?: Bitmap.Config.ARGB_8888
        }

        /**
         * Fills a protobuf-lite ClientInfo builder with sdk ANDROID, a fixed version string, os
         * "android", the OS release, and a device model made of manufacturer and model joined by a
         * space and passed through o_2.e1. Null Build fields become empty strings; with both null,
         * the model text is a single space before o_2.e1.
         */
        @JvmStatic
        fun buildClientInfo(): `LivekitModels$ClientInfo` {
            val builder = `LivekitModels$ClientInfo`.newBuilder()
            val sdk = U2_2.ANDROID
            // Each setter writes builder.instance directly, so copyOnWrite() has to come before
            // every write. Dropping one could change a message instance the builder no longer owns
            // alone.
            builder.copyOnWrite()
            (builder.instance as `LivekitModels$ClientInfo`).setSdk(sdk)
            builder.copyOnWrite()
            (builder.instance as `LivekitModels$ClientInfo`).setVersion("2.18.3")
            builder.copyOnWrite()
            (builder.instance as `LivekitModels$ClientInfo`).setOs("android")
            val release: String? = Build.VERSION.RELEASE
            val osVersion = release ?: ""
            builder.copyOnWrite()
            (builder.instance as `LivekitModels$ClientInfo`).setOsVersion(osVersion)
            val manufacturer: String? = Build.MANUFACTURER
            val maker = manufacturer ?: ""
            val model: String? = Build.MODEL
            val deviceModel = o_2.e1(maker + " " + (model ?: "")).toString()
            builder.copyOnWrite()
            (builder.instance as `LivekitModels$ClientInfo`).setDeviceModel(deviceModel)
            return builder.build() as `LivekitModels$ClientInfo`
        }

        /**
         * Calls android.text.EmojiConsistency.getEmojiConsistencySet reflectively, so a missing
         * class or method ends in the catch. Any Throwable, a null result, or any element that is
         * not an IntArray yields an empty set instead of a partly usable one.
         */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                if (result == null) {
                    return Collections.emptySet<Any>()
                }
                val set = result as Set<*>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.emptySet<Any>()
                    }
                }
                return set
            } catch (error: Throwable) {
                return Collections.emptySet<Any>()
            }
        }

        /**
         * Creates one shared d_2 in d_2.Z on first use. The unlocked read serves every later call.
         * The second null check inside the lock on d_2's class object stops two racing first
         * callers from each creating an instance.
         */
        @JvmStatic
        fun directExecutor(): d_2 {
            val instance: d_2
            if (d_2.Z != null) {
                instance = d_2.Z
            } else {
                synchronized(d_2::class.java) {
                    if (d_2.Z == null) {
                        d_2.Z = d_2()
                    }
                }
                instance = d_2.Z
            }
            return instance
        }

        /**
         * Returns true at once when Build.FINGERPRINT equals "robolectric". Otherwise it reads the
         * camera's capability list and wraps a CameraAccessExceptionCompat in G_2 through p_2. A
         * null list, or one without 0, returns false.
         */
        @JvmStatic
        @Throws(G_2::class)
        fun isBackwardCompatible(cameraManager: androidx.camera.camera2.internal.compat.CameraManagerCompat, cameraId: String): Boolean {
            if ("robolectric" == Build.FINGERPRINT) {
                return true
            }
            val capabilities = try {
                cameraManager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
            } catch (error: androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat) {
                throw G_2(p_2(error))
            }
            if (capabilities != null) {
                for (capability in capabilities) {
                    // 0 is REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE.
                    if (capability == 0) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Works like directExecutor, keeping in d1.e.a one d1.c_2 that wraps a Handler on the main
         * Looper.
         */
        @JvmStatic
        fun mainThreadExecutor(): d1.c_2 {
            val instance: d1.c_2
            if (d1.e.a != null) {
                instance = d1.e.a
            } else {
                synchronized(d1.e::class.java) {
                    if (d1.e.a == null) {
                        d1.e.a = d1.c_2(Handler(Looper.getMainLooper()))
                    }
                }
                instance = d1.e.a
            }
            return instance
        }

        /**
         * Returns s itself when it has no 'A'..'Z'. Otherwise it copies to a char array only at
         * the first capital and flips bit 0x20 of that capital and every later ASCII capital; for
         * example 'A' (65) xor 32 gives 'a' (97). Characters outside A..Z, including non-ASCII
         * letters, are left as they are, independent of any Locale.
         */
        @JvmStatic
        fun toLowerCaseAscii(s: String): String {
            val length = s.length
            var i = 0
            while (i < length) {
                val ch = s[i]
                if (ch >= 'A' && ch <= 'Z') {
                    val chars = s.toCharArray()
                    while (i < length) {
                        val current = chars[i]
                        if (current >= 'A' && current <= 'Z') {
                            chars[i] = (current.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return s
        }

        /**
         * Mirror of toLowerCaseAscii for 'a'..'z'. Flipping bit 0x20 turns 'a' (97) into 'A' (65),
         * and s is returned untouched when it has no lower-case ASCII letter.
         */
        @JvmStatic
        fun toUpperCaseAscii(s: String): String {
            val length = s.length
            var i = 0
            while (i < length) {
                val ch = s[i]
                if (ch >= 'a' && ch <= 'z') {
                    val chars = s.toCharArray()
                    while (i < length) {
                        val current = chars[i]
                        if (current >= 'a' && current <= 'z') {
                            chars[i] = (current.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return s
        }

        /**
         * Returns result unchanged when the request lists no transformations. Otherwise it picks a
         * bitmap: the image's own bitmap when its config, read through getBitmapConfig, is in
         * m7.i_2.a, or else a drawable conversion by z7.j_2.t using the requested config, size,
         * scale and whether precision is INEXACT.
         */
        @JvmStatic
        suspend fun applyTransformations(result: a7.a_2, request: g_2, options: n, eventListener: S6.f_2): a7.a_2 {
            val transformations = S6.n.a(request, i7.h_2.a) as List<*>
            if (transformations.isEmpty()) {
                return result
            }
            val image = result.a
            val isBitmapImage = image is S6.a_2
            // A non-S6.a_2 image is returned as it is unless the request option read with i7.h_2.d
            // is true.
            if (!isBitmapImage && !(S6.n.a(request, i7.h_2.d) as Boolean)) {
                return result
            }
            val bitmap: Bitmap = if (isBitmapImage && Rc.o_2.i0(m7.i_2.a, getBitmapConfig((image as S6.a_2).a))) {
                (image as S6.a_2).a
            } else {
                val drawable = O2.c_2.s(image, options.a.resources)
                val config = S6.n.b(options, i7.i_2.b) as Bitmap.Config
                val inexact = coil3.size.Precision.INEXACT
                val allowInexactSize = options.d == inexact
                z7.j_2.t(drawable, config, options.b, options.c, allowInexactSize)
            }
            val count = transformations.size
            if (count > 0) {
                // No transformation type is left to cast to: a non-null entry fails the cast, a null one the call.
                if (transformations[0] != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }
            val output = S6.a_2(bitmap, true)
            return a7.a_2(output, result.b, result.c, result.d)
        }

        /**
         * Binds the camera through an effect keyed on onBind and the lifecycle owner. Only while
         * surfaceRequest is non-null does it show the request through a.a_2.a, with tap and flip
         * gestures from a pointer-input handler, pinch zoom from a transformable state, and
         * focusIndicator. Slots 0..6 follow the parameter order.
         */
        @JvmStatic
        fun cameraPreview(
            surfaceRequest: V0.c0_2?,
            onBind: gd.e?,
            onTapToFocus: gd.e?,
            onPinchToZoom: gd.c_2?,
            onFlip: gd.c_2?,
            focusPoint: D2.b_2?,
            flipEnabled: Boolean,
            composer: l2.o_2,
            changed: Int,
        ) {
            val impl = composer as t_2
            impl.c0(-358077319)
            var dirty = if ((changed and 6) == 0) (if (impl.h(surfaceRequest)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(onBind)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.h(onTapToFocus)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(onPinchToZoom)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.h(onFlip)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.f(focusPoint)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.g(flipEnabled)) 1048576 else 524288)
            }
            if ((dirty and 0x92493) == 599186 && impl.B()) {
                impl.U()
            } else {
                val lifecycleOwner = impl.j(x4.f_2.a) as androidx.lifecycle.E_2
                impl.a0(-1633490746)
                // `or` runs both composer checks, so the effect is rebuilt when either onBind or
                // the lifecycle owner changes.
                val bindChanged = impl.h(onBind) or impl.h(lifecycleOwner)
                var cachedBind = impl.M()
                val empty = l2.n.a
                if (bindChanged || cachedBind == empty) {
                    cachedBind = j.j_2(onBind, lifecycleOwner, null)
                    impl.l0(cachedBind)
                }
                val bindEffect = cachedBind as gd.e
                impl.q(false)
                app.chat.dispatch.B.g(bindEffect, lifecycleOwner, impl)
                // With a null surfaceRequest, only the binding effect above is run.
                if (surfaceRequest != null) {
                    impl.a0(1849434622)
                    var cachedTransformer = impl.M()
                    // The coordinate transformer is created once, from J.a(), and shared by the
                    // gesture handler and a.a_2.a so both use the same transform.
                    if (cachedTransformer == empty) {
                        val matrix = J.a()
                        val transformer = p1.a_2(matrix)
                        impl.l0(transformer)
                        cachedTransformer = transformer
                    }
                    // The keys array restarts the pointer-input handler when surfaceRequest, the
                    // transformer or flipEnabled changes. This is separate from the cache below,
                    // which rebuilds the handler object itself.
                    val pointerKeys = arrayOfNulls<Any>(3)
                    pointerKeys[0] = surfaceRequest
                    val coordinateTransformer = cachedTransformer as p1.a_2
                    pointerKeys[1] = coordinateTransformer
                    impl.q(false)
                    val fillModifier = androidx.compose.foundation.layout.d_2.c(x2.o_2.x, 1.0f)
                    pointerKeys[2] = flipEnabled
                    impl.a0(-1224400529)
                    // The handler is rebuilt when onFlip's slot holds 4 (16384), flipEnabled's
                    // holds 4 (1048576) or onTapToFocus's holds 4 (256), or when the lifecycle
                    // owner or the transformer changes.
                    val handlerChanged = ((0xe000 and dirty) == 16384) or
                        ((0x380000 and dirty) == 1048576) or
                        impl.h(lifecycleOwner) or
                        impl.h(coordinateTransformer) or
                        ((dirty and 0x380) == 256)
                    var cachedHandler = impl.M()
                    if (handlerChanged || cachedHandler == empty) {
                        cachedHandler = j.k_2(flipEnabled, onFlip, lifecycleOwner, coordinateTransformer, onTapToFocus)
                        impl.l0(cachedHandler)
                    }
                    val handler = cachedHandler as PointerInputEventHandler
                    impl.q(false)
                    Q2.F_2.a
                    val pointerModifier = fillModifier.K0(SuspendPointerInputElement(null, null, pointerKeys, handler))
                    impl.a0(5004770)
                    // The zoom callback is rebuilt only when onPinchToZoom's slot holds 4 (2048).
                    val zoomChanged = (dirty and 0x1c00) == 2048
                    var cachedZoom = impl.M()
                    if (zoomChanged || cachedZoom == empty) {
                        cachedZoom = Ad.k_2(2, onPinchToZoom)
                        impl.l0(cachedZoom)
                    }
                    val onZoom = cachedZoom as gd.f_2
                    impl.q(false)
                    val latestZoom = app.chat.dispatch.B.A(onZoom, impl)
                    // The transformable state is created once from latestZoom, the B.A result,
                    // rather than from onZoom itself.
                    var cachedTransformable = impl.M()
                    if (cachedTransformable == empty) {
                        val zoomCallback = h2_2(latestZoom, 0)
                        val transformableState = w_2(zoomCallback)
                        impl.l0(transformableState)
                        cachedTransformable = transformableState
                    }
                    a.a_2.a(
                        surfaceRequest,
                        androidx.compose.foundation.gestures.b_2.d(pointerModifier, cachedTransformable as w_2),
                        null,
                        coordinateTransformer,
                        null,
                        null,
                        impl,
                        0
                    )
                    // 9205357640488583168 is the packed unspecified offset.
                    focusIndicator(focusPoint != null, if (focusPoint != null) focusPoint.a_3 else 9205357640488583168L, impl, 0)
                }
            }
            val restartScope = impl.s()
            if (restartScope != null) {
                restartScope.d = j.f_2(surfaceRequest, onBind, onTapToFocus, onPinchToZoom, onFlip, focusPoint, flipEnabled, changed)
            }
        }

        /**
         * Shows a 48-unit item at position, shifted by radius, whose alpha animates toward 1 when
         * visible and 0 otherwise, using a spec made by v1.e.o(200, …). Slot 0 holds visible and
         * slot 1 position.
         */
        @JvmStatic
        fun focusIndicator(visible: Boolean, position: Long, composer: l2.o_2, changed: Int) {
            val impl = composer as t_2
            impl.c0(420761155)
            val dirty = if ((changed and 6) == 0) (if (impl.g(visible)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (impl.e(position)) 32 else 16) else dirty
            if ((dirtyAll and 0x13) == 18 && impl.B()) {
                impl.U()
            } else {
                // Alpha is animated rather than switched, so hiding fades the item while it stays
                // in the tree.
                val alpha = v1.h_2.b(if (visible) 1.0f else 0.0f, v1.e.o(200, 0, null, 6), null, impl, 48, 28)
                val density = impl.j(s0_2.h) as androidx.compose.ui.unit.Density
                val size = 48f
                // radius is half of density.m0(48f), the same 48 that sizes the item below.
                val radius = density.m0(size) / 2
                val alphaModifier = a9.b_2.q(x2.o_2.x, (alpha.value as Number).toFloat())
                impl.a0(-1633490746)
                // The offset lambda j.g_2 is rebuilt when position's slot holds 4 (32) or
                // impl.c(radius) is true.
                val offsetChanged = ((dirtyAll and 0x70) == 32) or impl.c(radius)
                var cachedOffset = impl.M()
                if (offsetChanged || cachedOffset == l2.n.a) {
                    cachedOffset = j.g_2(radius, position)
                    impl.l0(cachedOffset)
                }
                val offsetProvider = cachedOffset as gd.c_2
                impl.q(false)
                V0_2.a(
                    impl,
                    e7.g_2.u(
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.layout.b_2.i(alphaModifier, offsetProvider),
                            size
                        ),
                        1f,
                        E2.w_2.e_2,
                        O1.f_2.a
                    )
                )
            }
            val restartScope = impl.s()
            if (restartScope != null) {
                restartScope.d = j.d_2(changed, position, visible)
            }
        }

        /**
         * Wraps P1.w_2.c and passes it a decoration lambda, Mb.b_2, built from value, enabled,
         * singleLine, the transformation, the interaction source, the placeholder, the trailing
         * icon and the colors. Defaults bits: 0x10 readOnly, 0x80 trailingIcon, 0x400 maxLines,
         * 0x800 minLines, 0x2000 interactionSource. In the default branch, textStyle, keyboard
         * options and actions, the visual transformation and the colors are always replaced, and
         * enabled becomes true.
         */
        @JvmStatic
        fun styledTextField(
            value: String,
            onValueChange: gd.c_2,
            modifier: r_2?,
            enabled: Boolean,
            readOnly: Boolean,
            textStyle: h3.Y_2?,
            placeholder: gd.e?,
            trailingIcon: gd.e?,
            keyboardOptions: w0_2?,
            keyboardActions: v0_2?,
            maxLines: Int,
            minLines: Int,
            visualTransformation: m3.G_2?,
            interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
            colors: Z4_2?,
            composer: l2.o_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            var enabled = enabled
            var readOnly = readOnly
            var maxLines = maxLines
            var minLines = minLines
            val impl = composer as t_2
            impl.c0(-1600228727)
            var dirty = if ((changed and 6) == 0) (if (impl.f(value)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.h(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.f(modifier)) 256 else 128)
            }
            // 0xc00 fills enabled's slot 3 with 6. A defaulted readOnly fills slot 4 as well
            // (0x6c00), and 0x10000 sets textStyle's slot 5 to 2 when it is unset.
            var dirtyFlags = dirty or 0xc00
            val readOnlyDefault = defaults and 0x10
            if (readOnlyDefault != 0) {
                dirtyFlags = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                dirtyFlags = dirtyFlags or (if (impl.g(readOnly)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirtyFlags = dirtyFlags or 0x10000
            }
            if ((changed and 0x180000) == 0) {
                dirtyFlags = dirtyFlags or (if (impl.h(placeholder)) 1048576 else 524288)
            }
            val trailingDefault = 0x80 and defaults
            if (trailingDefault != 0) {
                dirtyFlags = dirtyFlags or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirtyFlags = dirtyFlags or (if (impl.h(trailingIcon)) 8388608 else 4194304)
            }
            // 0x36000000 fills slots 8 and 9, for keyboardOptions and keyboardActions, with 6.
            val dirtyAll = dirtyFlags or 0x36000000
            val maxLinesDefault = defaults and 0x400
            // changed1 starts with maxLines in slot 0, then minLines, visualTransformation (filled
            // by 0x180), interactionSource and colors (0x2000).
            var dirty1 = if (maxLinesDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (impl.d(maxLines)) 4 else 2)
            } else {
                changed1
            }
            val minLinesDefault = defaults and 0x800
            if (minLinesDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (!impl.d(minLines)) 16 else 32)
            }
            var dirty1All = dirty1 or 0x180
            val interactionDefault = defaults and 0x2000
            if (interactionDefault != 0) {
                dirty1All = dirty1 or 0xd80
            } else if ((changed1 and 0xc00) == 0) {
                dirty1All = dirty1All or (if (impl.f(interactionSource)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1All = dirty1All or 0x2000
            }
            val styleResult: h3.Y_2?
            val trailingResult: gd.e?
            val keyboardOptionsResult: w0_2?
            val keyboardActionsResult: v0_2?
            val transformationResult: m3.G_2?
            val interactionResult: androidx.compose.foundation.interaction.MutableInteractionSource?
            val colorsResult: Z4_2?
            if ((0x12492493 and dirtyAll) == 306783378 && (dirty1All and 0x2493) == 9362 && impl.B()) {
                // On a skip every parameter passes through as received, so the restart object
                // below gets the caller's values.
                impl.U()
                styleResult = textStyle
                trailingResult = trailingIcon
                keyboardOptionsResult = keyboardOptions
                keyboardActionsResult = keyboardActions
                transformationResult = visualTransformation
                interactionResult = interactionSource
                colorsResult = colors
            } else {
                impl.W()
                val dirtyUsed: Int
                val dirty1Used: Int
                if ((changed and 1) != 0 && !impl.z()) {
                    impl.U()
                    // Both branches clear textStyle's slot 5 (0x70000) and colors' slot 4 of
                    // changed1 (0xe000), so those bits no longer describe values that may have
                    // been replaced.
                    dirtyUsed = dirtyAll and 0x70000.inv()
                    dirty1Used = dirty1All and 0xe000.inv()
                    styleResult = textStyle
                    trailingResult = trailingIcon
                    keyboardOptionsResult = keyboardOptions
                    keyboardActionsResult = keyboardActions
                    transformationResult = visualTransformation
                    interactionResult = interactionSource
                    colorsResult = colors
                } else {
                    // readOnly becomes false only when its default bit is set; an explicit value
                    // is kept.
                    readOnly = if (readOnlyDefault != 0) false else readOnly
                    val baseStyle = impl.j(n5_2.a) as h3.Y_2
                    val contentColorLocal = F0.a
                    styleResult = h3.Y_2.b(
                        baseStyle,
                        (impl.j(contentColorLocal) as androidx.compose.ui.graphics.Color).a,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        0,
                        16777214
                    )
                    dirtyUsed = dirtyAll and 0x70000.inv()
                    trailingResult = if (trailingDefault != 0) null else trailingIcon
                    keyboardOptionsResult = w0_2.g
                    keyboardActionsResult = v0_2.g
                    // maxLines defaults to Int.MAX_VALUE and minLines to 1. singleLine below is
                    // true only when maxLines is exactly 1.
                    maxLines = if (maxLinesDefault != 0) Int.MAX_VALUE else maxLines
                    minLines = if (minLinesDefault != 0) 1 else minLines
                    val noTransformation: m3.E_2 = m3.F_2.x
                    interactionResult = if (interactionDefault == 0) interactionSource else null
                    impl.a0(589752155)
                    x3_2.a
                    val leadingIconColor = s6.g_2.I(impl).d_3
                    val trailingIconColor = s6.g_2.I(impl).d_3
                    val unfocusedBorderColor = s6.g_2.I(impl).o
                    val focusedBorderColor = s6.g_2.I(impl).b
                    val focusedContainerColor = s6.g_2.I(impl).k
                    val unfocusedContainerColor = s6.g_2.I(impl).k
                    val placeholderColor = s6.g_2.I(impl).d_3
                    val unfocusedLabelColor = s6.g_2.I(impl).d_3
                    val focusedLabelColor = s6.g_2.I(impl).b
                    val textColor = (impl.j(contentColorLocal) as androidx.compose.ui.graphics.Color).a
                    val cursorColor = s6.g_2.I(impl).b
                    val unspecifiedColor = E2.w_2.k
                    // The colors come from x3_2.c for the current r0_2 scheme, with positional
                    // arguments. The slots filled from s6.g_2.I(impl) and the content color set
                    // text, container, cursor, border, icon, label and placeholder colors, and
                    // E2.w_2.k fills all other slots.
                    colorsResult = x3_2.c(impl.j(t0_2.a) as r0_2, impl).a(
                        textColor, unspecifiedColor, unspecifiedColor, unspecifiedColor, focusedContainerColor,
                        unfocusedContainerColor, unspecifiedColor, unspecifiedColor, cursorColor, unspecifiedColor, null,
                        focusedBorderColor, unfocusedBorderColor, unspecifiedColor, unspecifiedColor, leadingIconColor,
                        unspecifiedColor, unspecifiedColor, unspecifiedColor, trailingIconColor, unspecifiedColor,
                        unspecifiedColor, unspecifiedColor, focusedLabelColor, unfocusedLabelColor, unspecifiedColor,
                        unspecifiedColor, placeholderColor, unspecifiedColor, unspecifiedColor, unspecifiedColor,
                        unspecifiedColor, unspecifiedColor, unspecifiedColor, unspecifiedColor, unspecifiedColor,
                        unspecifiedColor, unspecifiedColor, unspecifiedColor, unspecifiedColor, unspecifiedColor,
                        unspecifiedColor, unspecifiedColor, unspecifiedColor, unspecifiedColor
                    )
                    impl.q(false)
                    dirty1Used = dirty1All and 0xe000.inv()
                    transformationResult = noTransformation
                    enabled = true
                }
                impl.r()
                impl.a0(-221488219)
                val source: androidx.compose.foundation.interaction.MutableInteractionSource
                // A null interaction source is replaced by the cached slot value, or by
                // d.h0_2.e(impl) on the sentinel.
                if (interactionResult == null) {
                    impl.a0(1849434622)
                    val cachedSource = impl.M()
                    source = (if (cachedSource == l2.n.a) d.h0_2.e(impl) else cachedSource) as androidx.compose.foundation.interaction.MutableInteractionSource
                    impl.q(false)
                } else {
                    source = interactionResult
                }
                impl.q(false)
                // singleLine is derived, not a parameter, so maxLines 1 is the only way to request
                // a single line.
                val singleLine = maxLines == 1
                val decorationBox = t2.e.d(
                    -1305560212,
                    Mb.b_2(value, enabled, singleLine, transformationResult, source, placeholder, trailingResult, colorsResult),
                    impl
                )
                val shiftedDirty = dirtyUsed shr 6
                val shiftedDirty1 = dirty1Used shr 3
                // (0x7fffe and dirtyUsed) passes slots 0..5 straight through. shiftedDirty moves
                // keyboardOptions and keyboardActions from slots 8 and 9 to 6 and 7. dirty1Used
                // shl 27 moves maxLines to slot 9. In the second word, shr 3 moves minLines and
                // visualTransformation to slots 0 and 1, matching their positions in P1.w_2.c.
                P1.w_2.c(
                    value,
                    onValueChange,
                    modifier,
                    enabled,
                    readOnly,
                    styleResult,
                    keyboardOptionsResult,
                    keyboardActionsResult,
                    singleLine,
                    maxLines,
                    minLines,
                    transformationResult,
                    null,
                    source,
                    null,
                    decorationBox,
                    impl,
                    (shiftedDirty and 0x1c00000) or ((0x7fffe and dirtyUsed) or (0x380000 and shiftedDirty)) or ((dirty1Used shl 27) and 0x70000000),
                    (shiftedDirty1 and 0xe) or 0x30000 or (shiftedDirty1 and 0x70),
                    20480
                )
            }
            val restartScope = impl.s()
            if (restartScope != null) {
                // The restart object receives the resolved style, trailing icon, keyboard
                // settings, maxLines, minLines, transformation, interaction source and colors, not
                // the raw arguments.
                restartScope.d = Mb.a_2(
                    value,
                    onValueChange,
                    modifier,
                    enabled,
                    readOnly,
                    styleResult,
                    placeholder,
                    trailingResult,
                    keyboardOptionsResult,
                    keyboardActionsResult,
                    maxLines,
                    minLines,
                    transformationResult,
                    interactionResult,
                    colorsResult,
                    changed,
                    changed1,
                    defaults
                )
            }
        }

        @JvmStatic
        fun shaderBrush(shader: Shader): s_2 {
            return s_2(shader)
        }

        /**
         * Walks the tree depth-first and adds the a value of each Od.d_2 reached, in visit order.
         * Od.g_2 recurses into every element of its list a. Od.u_2 recurses into a. Od.b_2
         * recurses into a and then each element of b. Od.q_2 recurses into b only. Od.i_2 and any
         * unlisted node type add nothing. Recursion depth equals tree depth.
         */
        @JvmStatic
        fun collectLeafValues(target: Sc.c_2, node: Od.l_2) {
            if (node is Od.d_2) {
                target.add(node.a)
            } else if (node is Od.g_2) {
                for (child in node.a as ArrayList<*>) {
                    collectLeafValues(target, child as Od.o_2)
                }
            } else if (node !is Od.i_2) {
                if (node is Od.u_2) {
                    collectLeafValues(target, node.a)
                } else if (node is Od.b_2) {
                    collectLeafValues(target, node.a)
                    for (child in node.b as ArrayList<*>) {
                        collectLeafValues(target, child as Od.l_2)
                    }
                } else if (node is Od.q_2) {
                    collectLeafValues(target, node.b)
                }
            }
        }

        /**
         * Uses the same guards as computeScrollRange and returns 0 when they fail. itemsBefore
         * counts the positions ahead of the visible children. Without smooth scrolling that count
         * is returned; otherwise it is converted to pixels using the average span per position,
         * and helper.j() - helper.e(startChild) is added before rounding.
         */
        @JvmStatic
        fun computeScrollOffset(
            state: T5.O_2,
            helper: T5.t_2,
            startChild: View?,
            endChild: View?,
            layoutManager: T5.E_2,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean
        ): Int {
            if (layoutManager.u() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(T5.E_2.C(startChild), T5.E_2.C(endChild))
                val maxPosition = Math.max(T5.E_2.C(startChild), T5.E_2.C(endChild))
                // Example: with reverseLayout, state.b() = 50 and maxPosition 14 give 35; without
                // it, minPosition 10 gives 10. max(0, …) keeps the count from going negative.
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.b() - maxPosition - 1)
                } else {
                    Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // Example: positions 10..14 spanning 500 pixels average 100, so itemsBefore 10
                // gives 1000. With helper.j() = 0 and helper.e(startChild) = -30 the result is
                // 1030.
                return Math.round(
                    itemsBefore *
                        (Math.abs(helper.b(endChild) - helper.e(startChild)).toFloat() / (Math.abs(T5.E_2.C(startChild) - T5.E_2.C(endChild)) + 1)) +
                        (helper.j() - helper.e(startChild))
                )
            }
            return 0
        }

        /**
         * Returns the drawable's own bitmap when possible, and otherwise renders the drawable into
         * a new bitmap scaled by D8.b_2.q from its intrinsic size toward size and scale. A size
         * equal to N6.i_2.c keeps the intrinsic dimensions as the target. A missing intrinsic
         * width or height becomes 512; for example a 0-by-0 drawable with size N6.i_2.c targets
         * 512 by 512.
         */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable, config: Bitmap.Config?, size: N6.i_2, scale: N6.h_2, allowInexactSize: Boolean): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // The target config is config, or ARGB_8888 when config is null or HARDWARE. The
                // existing bitmap is reused only in that config, and only when inexact sizes are
                // allowed or the multiplier is exactly 1.0.
                if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = N6.i_2.c
                    if (D8.b_2.q(
                            width,
                            height,
                            if (size == original) bitmap.width else R6.g_2.e(size.a, scale),
                            if (size == original) bitmap.height else R6.g_2.e(size.b, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            // mutate() comes before changing bounds, and the original bounds are restored after
            // drawing, so the drawable's bounds are the same afterwards for its other users.
            val mutated = drawable.mutate()
            R6.g_2.a
            val isBitmapDrawable = mutated is BitmapDrawable
            val widthSource: BitmapDrawable? = if (isBitmapDrawable) mutated as BitmapDrawable else null
            var width = widthSource?.bitmap?.width ?: mutated.intrinsicWidth
            // Drawables without an intrinsic size are drawn at 512 pixels.
            if (width <= 0) {
                width = 512
            }
            val heightSource: BitmapDrawable? = if (isBitmapDrawable) mutated as BitmapDrawable else null
            val intrinsicHeight = heightSource?.bitmap?.height ?: mutated.intrinsicHeight
            val height = if (intrinsicHeight > 0) intrinsicHeight else 512
            val original = N6.i_2.c
            val multiplier = D8.b_2.q(
                width,
                height,
                if (size == original) width else R6.g_2.e(size.a, scale),
                if (size == original) height else R6.g_2.e(size.b, scale),
                scale
            )
            val targetWidth = id.a_2.E(width * multiplier)
            val targetHeight = id.a_2.E(multiplier * height)
            // A software Canvas cannot draw into a HARDWARE bitmap, which is why ARGB_8888 is used
            // in its place here.
            val output = Bitmap.createBitmap(
                targetWidth,
                targetHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            val bounds: Rect = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // The drawable is drawn at the full target size, so its content is scaled to fill the
            // whole new bitmap.
            mutated.setBounds(0, 0, targetWidth, targetHeight)
            mutated.draw(Canvas(output))
            mutated.setBounds(left, top, right, bottom)
            return output
        }

        /**
         * Works like directExecutor, keeping one d1.a_2 in d1.a_2.x and creating it under the lock
         * on d1.a_2's class object.
         */
        @JvmStatic
        fun ioExecutor(): d1.a_2 {
            val instance: d1.a_2
            if (d1.a_2.x != null) {
                instance = d1.a_2.x
            } else {
                synchronized(d1.a_2::class.java) {
                    if (d1.a_2.x == null) {
                        d1.a_2.x = d1.a_2()
                    }
                }
                instance = d1.a_2.x
            }
            return instance
        }

        /** actionButton for composable source: the icon given as a drawable resource. */
        @androidx.compose.runtime.Composable
        fun actionButton(
            icon: app.ui.resources.PainterResource,
            contentDescription: String?,
            text: String,
            onClick: () -> Unit,
            modifier: r_2,
            emphasized: Boolean = false,
        ) = actionButton(
            icon, contentDescription, text, onClick, modifier, emphasized,
            app.chat.dispatch.Composers.wrap(androidx.compose.runtime.currentComposer), 0, 0,
        )
    }
}
