/*
 * Maps one argument to a result through a branch chosen by caseIndex, so a single Function1 class
 * serves as many small callbacks. Each branch first casts its argument to the type it expects, so
 * an argument of the wrong type throws ClassCastException. Several branches do nothing beyond that
 * cast and return Unit or true. Others configure a JsonBuilder, format list markers, build nested
 * content from sibling instances, unwrap a Context or create a NavigationViewModel. Some indices
 * repeat the same logic: 0 and 11 match, and so do 26, 27 and every unmatched index.
 */
package app.chat

import android.content.Context
import android.content.ContextWrapper
import app.navigation2.NavigationViewModel
import kotlinx.serialization.json.JsonBuilder

// Applies one of several small transformations to its argument, selected by [caseIndex].
class TransformFunction(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val builder: JsonBuilder = p1 as JsonBuilder
                // Tolerating unknown keys lets JSON that carries fields absent from the target
                // class decode without error.
                builder.ignoreUnknownKeys = true
                return Unit
            }

            1 -> {
                p1 as DurationValue<*>
                return Unit
            }

            2 -> {
                p1 as ScrollPointer
                return true
            }

            3 -> {
                val value: Float = p1 as Float
                value::class.java
                return Unit
            }

            4 -> {
                p1 as DurationValue<*>
                return true
            }

            5 -> {
                val item: C6.i_2 = p1 as C6.i_2

                return item
            }

            6 -> {
                val receiver: e3.A_2 = p1 as e3.A_2
                val key = e3.v_2.h
                (receiver as e3.l_2).o(key, Unit)
                return Unit
            }

            7 -> {
                val scope: androidx.compose.ui.unit.Density = p1 as androidx.compose.ui.unit.Density
                val size = 128f
                // The same y0(128f) result fills both halves of the Long. It is shifted into the
                // upper 32 bits and masked into the lower 32 bits, where the mask stops a negative
                // value's sign extension from overwriting the upper half. A result of 256 packs to
                // 0x0000010000000100.
                val packed: Long =
                    (scope.y0(size).toLong() shl 32) or (scope.y0(size).toLong() and 0xffffffffL)
                return u3.l_2(
                    packed
                )
            }

            8 -> {
                val item: com.halilibo.richtext.markdown.node.AstNode = p1 as com.halilibo.richtext.markdown.node.AstNode
                return item.b.e
            }

            9 -> {
                val item: com.halilibo.richtext.markdown.node.AstNode = p1 as com.halilibo.richtext.markdown.node.AstNode
                return item.b.d
            }

            10 -> {
                val match: pd.k_2 = p1 as pd.k_2
                // Reads elements 1 and 2 of the list returned by a(). A list with fewer than three
                // elements throws IndexOutOfBoundsException.
                val first = (match.a() as List<*>)[1]

                val second = (match.a() as List<*>)[2]
                return Pair(
                    first, second
                )
            }

            11 -> {
                val builder: JsonBuilder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                return Unit
            }

            12 -> {
                val receiver: Ga.W_2 = p1 as Ga.W_2
                // These formatters map a zero-based index to a list marker. Case 14 closes a
                // number with a dot and case 16 closes it with a parenthesis. Cases 15 and 17 work
                // from the a to z range instead of numbers.
                val formatters: Array<Function1<Any?, Any?>> =
                    arrayOf(
                        TransformFunction(14), TransformFunction(15),
                        TransformFunction(16), TransformFunction(17)
                    )
                val content = Ea.g_2(
                    1, receiver, formatters
                )
                val composable = t2.d_2(
                    -373393724, content, true
                )
                return Ga.Q(
                    composable
                )
            }

            13 -> {
                val receiver: Ga.W_2 = p1 as Ga.W_2
                val symbols: Array<String> = arrayOf("•", "◦", "▸", "▹")
                val content = A1.l_2(
                    4, receiver, symbols
                )
                val composable = t2.d_2(
                    15273025, content, true
                )
                return Ga.t0_2(
                    composable
                )
            }

            14 -> {
                val i: Int = p1 as Int
                // The marker is one-based: index 0 yields "1." and index 4 yields "5.".
                val value: String = (i + 1).toString() + "."
                return value
            }

            15 -> {
                val i: Int = p1 as Int
                var s: String
                // Negative indices fall back to "0.". Otherwise i % 26 keeps the position within
                // the 26-character range, so index 27 maps to position 1, the same as index 1.
                if (!(i >= 0)) {
                    s = "0."
                } else {
                    val s1 = Rc.r_2.u0(
                        Rc.r_2.q0(
                            CharRange('a', 'z'),
                            i % 26
                        )
                    )
                    s = s1.toString() + "."
                }

                return s
            }

            16 -> {
                val i: Int = p1 as Int
                val value: String = (i + 1).toString() + ")"
                return value
            }

            17 -> {
                val i: Int = p1 as Int
                var s: String
                if (!(i >= 0)) {
                    s = "0."
                } else {
                    val s1 = Rc.r_2.u0(
                        Rc.r_2.q0(
                            CharRange('a', 'z'),
                            i % 26
                        )
                    )
                    // Works like case 15 but closes the marker with ")", while the fallback for
                    // negative indices is still "0.".
                    s = s1.toString() + ")"
                }
                return s
            }

            18 -> {
                val marker: U2.b0_2 = p1 as U2.b0_2
                return marker.w(u3.b_2.b(0, 0, 15))
            }

            19 -> {
                p1 as androidx.compose.ui.text.TextLayoutResult
                return Unit
            }

            20 -> {
                val l: List<*> = p1 as List<*>
                // Both list elements go through Number.toInt, so Long or Double values are
                // accepted, and a Double is truncated toward zero.
                return I1.D_2(
                    (l[0] as Number).toInt(), (l[1] as Number).toInt()
                )
            }

            21 -> {
                val value: Int = p1 as Int
                value::class.java
                return emptyList<Nothing>()
            }

            22 -> {
                p1 as U2.q0_2
                return Unit
            }

            23 -> {
                val entry: Map.Entry<*, *> = p1 as Map.Entry<*, *>

                val key: String = entry.key as String

                val value = entry.value

                var k: String? = pd.o_2.N0(
                    key,
                    "inline:",
                )
                // A returned reference identical to the key counts as no match and gives null.
                // Only a different string produces a Pair, and only then is the value cast to
                // Ia.b_2.
                if (k === key) k = null
                return k?.let {
                    Pair(
                        it, value as Ia.b_2
                    )
                }
            }

            24 -> {
                p1 as androidx.compose.ui.text.TextLayoutResult
                return Unit
            }

            25 -> {
                val l: List<*> = p1 as List<*>
                return K1.y_2(
                    l[0] as IntArray,
                    l[1] as IntArray
                )
            }

            26 -> {
                val context: Context = p1 as Context
                // Unwraps just one layer. A ContextWrapper yields its base context, which may
                // itself be a wrapper, and any other Context yields null.
                return if (context is ContextWrapper) {
                    context.baseContext
                } else {
                    null
                }
            }

            27 -> {
                val context: Context = p1 as Context
                return if (context is ContextWrapper) {
                    context.baseContext
                } else {
                    null
                }
            }

            28 -> {
                p1 as androidx.lifecycle.viewmodel.CreationExtras
                // The creation extras are only type-checked, and every call returns a new
                // NavigationViewModel.
                return NavigationViewModel()
            }

            else -> {
                val context: Context = p1 as Context
                return if (context is ContextWrapper) {
                    context.baseContext
                } else {
                    null
                }
            }
        }
    }
}
