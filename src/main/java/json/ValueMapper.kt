/*
 * Bundles many unrelated one-argument mappings behind a single Function1, chosen by the tag fixed
 * at construction. invoke casts its argument to the type that tag expects. It then returns a
 * derived value, the result of a boolean test, or Unit after a call made for its effect. If the
 * argument type does not match the tag, the cast throws ClassCastException. Tags outside 0 to 28
 * take the last branch.
 */
package json

import Yd.L_2
import Z.w_2
import app.subscription.T_2
import d2.t0_2
import auth.login.I_2
import h3.F_2
import pd.o_2
import java.util.Locale
import java.util.NoSuchElementException

/**
 * Shared implementation of several small mapping functions;
 * [tag] selects which one runs.
 */
class ValueMapper(
    val tag: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> {
                // Writes the key through L_2.a, then ':' and the value's toString; e.g. key id
                // with value 5 gives text ending in :5.
                val (key2, value2) = p1 as Map.Entry<*, *>
                val key = key2 as String
                val value = value2 as kotlinx.serialization.json.b_2
                buildString {
                    L_2.a(key, this)
                    append(':')
                    append(value)
                }
            }

            1 -> (p1 as T_2).a
            2 -> {
                val wVar = p1 as w_2
                // Falls back to i only when b is null.
                wVar.b ?: wVar.i
            }
            3 -> {
                (p1 as androidx.compose.foundation.text.input.TextFieldBuffer).e(null)
                Unit
            }
            4 -> {
                var traceItems = p1 as List<*>
                Unit
            }
            5 -> {
                p1 as m3.j_2
                Unit
            }
            6 -> {
                var node = p1 as a2.c_2
                // Calls n() on the node for its effect and returns Unit.
                node.n()
                Unit
            }
            7 -> {
                val node = p1 as a2.c_2
                node.w()
                Unit
            }
            8 -> {
                val mVar = p1 as b0.m_2
                // The flag is true when d is set or c is non-null, so either one alone counts as a
                // change.
                val hasChanges = mVar.d || mVar.c != null
                val toolCalls = mVar.b
                val runners = mVar.a
                b0.g_2(
                    runners,
                    toolCalls,
                    hasChanges,
                )
            }
            9 -> {
                val response = p1 as grok.tasks.E_2
                response.a
            }
            10 -> {
                val message = p1 as a0.c_2
                message.a
            }
            // Boxes the Long before wrapping it in t0_2.
            11 -> t0_2(java.lang.Long.valueOf((p1 as Long).toLong()))
            // True only for a non-empty string.
            12 -> {
                (p1 as String).length > 0
            }
            13 -> {
                val extension = p1 as String
                emptyList<String>().contains(extension)
                true
            }
            14 -> o_2.x0(p1 as String, '@')
            15 -> {
                val query = (p1 as String)
                !o_2.H0(query)
            }
            16 -> o_2.e1(p1 as String).toString()
            17 -> {
                val fieldValue = p1 as String
                val locale = Locale.ROOT
                fieldValue.lowercase(locale)
            }
            18 -> {
                val message = (p1 as String)
                !o_2.H0(message)
            }
            // True when the string starts with a digit, or when its first character is in dc.b_2.a
            // and the character o_2.C0 returns for index 1 is a non-null digit; e.g. "7x" gives
            // true. An empty string throws NoSuchElementException.
            19 -> {
                val query = p1 as String
                var hasQueryValue = false
                if (query.isEmpty()) {
                    throw NoSuchElementException("Char sequence is empty.")
                }
                if (!query[0].isDigit()) {
                    val queryParams = dc.b_2.a
                    if (query.isEmpty()) {
                        throw NoSuchElementException("Char sequence is empty.")
                    }
                    if (queryParams.contains(query[0])) {
                        val second = o_2.C0(query, 1)
                        if (second != null && second.isDigit()) {
                            hasQueryValue = true
                        }
                    }
                } else {
                    hasQueryValue = true
                }
                hasQueryValue
            }
            20 -> {
                val die = p1 as Char
                o_2.e1(die.toString()).toString()
            }
            21 -> {
                val name = p1 as String
                cc.a_2.s.contains(name)
            }
            22 -> {
                val name = (p1 as String)
                !o_2.H0(name)
            }
            23 -> {
                val name = p1 as String
                cc.a_2.w.contains(name)
            }
            24 -> {
                val s = p1 as r7.c_2
                (s.a() as f0.g_2).name
            }
            25 -> {
                val outcome = p1 as String
                Unit
            }
            26 -> {
                var traceItems = p1 as List<*>
                // Expects a list of at least two elements, a Boolean then an h3.p_2; the Boolean
                // is what gets passed to F_2.
                val bl = traceItems[0] as Boolean
                val rc = traceItems[1] as h3.p_2
                F_2(bl)
            }
            27 -> {
                val num = p1 as Int
                s3.e(num)
            }
            28 -> {
                val items = p1 as List<*>
                // Element 0 supplies field a, and element 1 supplies the Boolean passed beside it
                // to s3.s_2.
                val s = items[0] as s3.r_2
                val nullability = items[1] as Boolean
                s3.s_2(s.a, nullability)
            }
            else -> {
                p1 as I_2
                Unit
            }
        }
    }
}
