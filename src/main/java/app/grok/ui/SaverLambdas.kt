/*
 * Packs many unrelated two-argument functions into one class and picks the body by the value given
 * at construction. Many branches turn a state object into a list, string, number or Bundle.
 * Branches 2, 21 and 23 map a level to a text style, branches 9 and 11 read strings from
 * Resources, and several only return Unit. Branches cast p1 and p2 to the types they need, so a
 * mismatched argument can throw ClassCastException. The only field is value, so one instance
 * always runs the same branch.
 */
package app.grok.ui

import androidx.compose.foundation.gestures.Orientation
import D.k0_2
import E2.w_2
import I1.D_2
import K1.y_2
import L5.C_2
import L5.Q
import P1.X0_2
import android.content.res.Resources
import android.os.Bundle
import d2.t0_2
import h3.F_2
import h3.N_2
import h3.Y_2
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import app.workmanager.internal.u_2
import app.chat.dispatch.m0_2
import androidx.compose.ui.text.font.FontStyle
import l3.z_2
import app.compose.util.u0_2
import s3.r_2
import app.history.ui.L_2
import kotlin.math.roundToInt

/**
 * Any value outside 0 to 24 reaches the final else branch.
 */
class SaverLambdas(private val value: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches 0, 15, 19 and 20 ignore both arguments and return Unit.
        when (value) {
            0 -> {
                return Unit
            }

            1 -> {
                // Subtracting zero leaves p1 unchanged, so the result is half of p1, rounded.
                val f: Int = (p1 as Int) - 0
                // The test against Ltr only flips the sign of zero, so the factor is 1 for Ltr and
                // for any other direction; p1 = 7 gives 3.5, rounded to 4.
                return ((1 + (if (p2 as u3.m_2 != u3.m_2.Ltr) 0.0f * -1 else 0.0f)) * (f / 2.0f)).roundToInt()
            }

            2 -> {
                val renderer = p1 as Int
                val ref = p2 as Y_2

                // Levels 0 to 5 replace ref with a fixed style whose size steps down 36, 26, 22,
                // 20, 18 and is left unset for level 5; any other level returns ref unchanged.
                return when (renderer) {
                    0 -> ref.run {
                        Y_2(
                            fontSize = u0_2.g0(36),
                            fontWeight = z_2.q0
                        )
                    }
                    1 -> ref.run {
                        Y_2(
                            fontSize = u0_2.g0(26),
                            fontWeight = z_2.q0
                        )
                    }

                    2 -> ref.run {
                        // c() is called on ref inside run, so levels 2 and 4 pass ref's colour
                        // through w_2.b with 0.7, and level 5 with 0.5.
                        Y_2(
                            color = w_2.b(0.7f, c()),
                            fontSize = u0_2.g0(22),
                            fontWeight = z_2.q0
                        )
                    }

                    // Level 3 is the only one in this branch with a font style; FontStyle(1) is
                    // italic in Compose.
                    3 -> ref.run {
                        Y_2(
                            fontSize = u0_2.g0(20),
                            fontWeight = z_2.q0,
                            fontStyle = FontStyle(1)
                        )
                    }

                    4 -> ref.run {
                        Y_2(
                            color = w_2.b(0.7f, c()),
                            fontSize = u0_2.g0(18),
                            fontWeight = z_2.q0
                        )
                    }

                    5 -> ref.run {
                        Y_2(
                            color = w_2.b(0.5f, c()),
                            fontWeight = z_2.q0
                        )
                    }

                    else -> ref
                }
            }

            3 -> {
                // Ignores both arguments and returns a fresh I1.c_2 built with 1.
                return I1.c_2(1)
            }

            4 -> {
                // Flattens the two m0_2 values held under state.d into a two-element list of their
                // g() results.
                val state = p2 as D_2
                return listOf((state.d.b as m0_2).g(), (state.d.c as m0_2).g())
            }

            5 -> {
                // Returns the holder's two IntArrays as a list; the casts fail if either field
                // holds another type.
                val holder = (p2 as y_2).c
                return listOf(holder.c as IntArray, holder.e_2 as IntArray)
            }

            6 -> {
                // Builds a Bundle from the controller's navigator names, back queue, back-stack
                // map, saved back stacks and deep-link flag; savedState is created only when a
                // section has data, so an empty controller yields null.
                val controller = p2 as C_2
                val impl = controller.b
                val navigatorNames = ArrayList<String>()
                val navigatorState = a9.b_2.t()
                for (entry in impl.s.a.toMap().entries) {
                    // no navigator state is kept, so navigatorNames stays empty
                    entry.value as Q
                }
                var savedState: Bundle?
                if (navigatorNames.isNotEmpty()) {
                    savedState = a9.b_2.t()
                    navigatorState.putStringArrayList(
                        "android-support-nav:controller:navigatorState:names",
                        re.l_2.V(navigatorNames)
                    )
                    u_2.O(savedState, "android-support-nav:controller:navigatorState", navigatorState)
                } else {
                    savedState = null
                }
                // Each back-queue entry becomes a Bundle holding its id, destination id, arguments
                // and saved state, in queue order.
                val backQueue = impl.f
                if (backQueue.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = a9.b_2.t()
                    }
                    val backStack = ArrayList<Bundle>()
                    for (entry in backQueue) {
                        val destinationId = entry.Y.Y.a
                        val entryImpl = entry.o0
                        var args = entryImpl.a()
                        val entrySavedState = a9.b_2.t()
                        // entryImpl.h.c writes the entry's own saved state into the fresh Bundle
                        // before it is nested.
                        entryImpl.h.c(entrySavedState)
                        val entryState = a9.b_2.t()
                        u_2.P(entryState, "nav-entry-state:id", entry.m0)
                        entryState.putInt("nav-entry-state:destination-id", destinationId)
                        // A null argument Bundle is replaced by an empty one, so a non-null Bundle
                        // is always passed under nav-entry-state:args.
                        if (args == null) {
                            args = a9.b_2.t()
                        }
                        u_2.O(entryState, "nav-entry-state:args", args)
                        u_2.O(entryState, "nav-entry-state:saved-state", entrySavedState)
                        backStack.add(entryState)
                    }
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack", re.l_2.V(backStack))
                }
                val backStackMap = impl.l
                if (backStackMap.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = a9.b_2.t()
                    }
                    // Destination ids and back-stack ids fill two parallel arrays in map iteration
                    // order; the map {5 -> "a", 9 -> null} gives [5, 9] and ["a", ""].
                    val backStackDestIds = IntArray(backStackMap.size)
                    val backStackIds = ArrayList<String>()
                    var index = 0
                    for ((destinationId, id) in backStackMap) {
                        backStackDestIds[index++] = destinationId
                        // A null id is stored as the empty string so both arrays keep the same
                        // length.
                        backStackIds.add(id ?: "")
                    }
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", backStackDestIds)
                    savedState.putStringArrayList("android-support-nav:controller:backStackIds", re.l_2.V(backStackIds))
                }
                // Each saved back stack is written under a key ending in its id, and the list of
                // ids is stored separately under the plain backStackStates key.
                val backStackStates = impl.m
                if (backStackStates.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = a9.b_2.t()
                    }
                    val backStackStateIds = ArrayList<String>()
                    for ((id, states) in backStackStates) {
                        backStackStateIds.add(id)
                        val stateList = ArrayList<Bundle>()
                        for (state in states) {
                            val stateImpl = state.a
                            val entryState = a9.b_2.t()
                            // Each state Bundle uses the same layout as a back-queue entry: id,
                            // destination id, args defaulting to an empty Bundle, and saved state.
                            u_2.P(entryState, "nav-entry-state:id", stateImpl.Y as String)
                            entryState.putInt("nav-entry-state:destination-id", stateImpl.x)
                            var args = stateImpl.Z as Bundle?
                            if (args == null) {
                                args = a9.b_2.t()
                            }
                            u_2.O(entryState, "nav-entry-state:args", args)
                            u_2.O(entryState, "nav-entry-state:saved-state", stateImpl.k0 as Bundle)
                            stateList.add(entryState)
                        }
                        savedState.putParcelableArrayList(
                            "android-support-nav:controller:backStackStates:$id",
                            re.l_2.V(stateList)
                        )
                    }
                    savedState.putStringArrayList(
                        "android-support-nav:controller:backStackStates",
                        re.l_2.V(backStackStateIds)
                    )
                }
                // The deep-link flag is written only when true; a false flag adds no key and
                // creates no Bundle.
                if (controller.e_2) {
                    if (savedState == null) {
                        savedState = a9.b_2.t()
                    }
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e_2)
                }
                // Null when the back queue, back-stack map and saved back stacks were empty and
                // the deep-link flag was false.
                return savedState
            }

            7 -> {
                with(p2 as X0_2) {
                    // Pairs a.g() with a flag that is true only for a vertical orientation.
                    return listOf(a.g(), (f.value as Orientation) == Orientation.Vertical)
                }
            }

            8 -> {
                val acc = p1 as String
                val valueToAppend = p2 as Vc.f_2

                // Joins values with a comma and a space: acc "" and x give "x", and acc "x" and y
                // give "x, y"; p2 is rendered with toString.
                return if (acc.isEmpty()) {
                    valueToAppend.toString()
                } else {
                    "$acc, $valueToAppend"
                }
            }

            9 -> {
                val resources = p1 as Resources
                // p2 is ignored; only the string resource is looked up.
                return resources.getString(2131820754)
            }

            10 -> {
                return (p2 as t0_2).d.get()
            }

            11 -> {
                val resources = p1 as Resources
                // Ordinals 0 and 1 pick different strings; any other ordinal throws
                // NoWhenBranchMatchedException.
                return when ((p2 as g0.i_2).ordinal) {
                    0 -> resources.getString(2131820936)

                    1 -> resources.getString(2131821536)

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            12 -> {
                val text = (p2 as F_2).a
                N_2.a
                // Returns the text together with a new h3.p_2 instance in an ArrayList.
                return arrayListOf<Any?>(text, h3.p_2())
            }

            13 -> {
                return (p2 as s3.e).a
            }

            14 -> {
                val state = p2 as s3.s_2
                val first = r_2(state.a)
                N_2.a
                // Wraps state.a in r_2 and pairs it with state.b.
                return arrayListOf<Any?>(first, state.b)
            }

            15 -> {
                return Unit
            }

            16 -> {
                // Delegates to TextFieldSaver.b with p1 as the SaverScope.
                return TextFieldSaver.b(p1 as androidx.compose.runtime.saveable.SaverScope, p2 as m3.w_2)
            }

            17 -> {
                return (p2 as k0_2).a.name
            }

            18 -> {
                // Same call as the final else branch except that it passes e3.i_2(1) instead of
                // null and 11 instead of 15 as the last argument.
                @Suppress("UNCHECKED_CAST")
                return androidx.compose.foundation.a_2.f(
                    p1 as x2.r_2, false, null, e3.i_2(1), p2 as () -> Unit, 11
                )
            }

            19 -> {
                return Unit
            }

            20 -> {
                return Unit
            }

            21 -> {
                val level = p1 as Int
                val textStyle = p2 as Y_2

                // Same levels and sizes as branch 2, but the coloured levels take c() unchanged
                // and level 3 has no font style.
                return when (level) {
                    0 -> textStyle.run {
                        Y_2(
                            fontSize = u0_2.g0(36),
                            fontWeight = z_2.q0
                        )
                    }
                    1 -> textStyle.run {
                        Y_2(
                            fontSize = u0_2.g0(26),
                            fontWeight = z_2.q0
                        )
                    }
                    2 -> textStyle.run {
                        Y_2(
                            color = c(),
                            fontSize = u0_2.g0(22),
                            fontWeight = z_2.q0
                        )
                    }
                    3 -> textStyle.run {
                        Y_2(
                            fontSize = u0_2.g0(20),
                            fontWeight = z_2.q0
                        )
                    }
                    4 -> textStyle.run {
                        Y_2(
                            color = c(),
                            fontSize = u0_2.g0(18),
                            fontWeight = z_2.q0
                        )
                    }
                    5 -> textStyle.run {
                        Y_2(
                            color = c(),
                            fontWeight = z_2.q0
                        )
                    }

                    else -> textStyle

                }
            }

            22 -> {
                // The cast fails unless d() returns a Float.
                return (p2 as v1.d_2).d() as Float
            }

            23 -> {
                val level = p1 as Int
                val textStyle2 = p2 as Y_2

                // A smaller scale than branches 2 and 21: sizes 20, 18, 16, 14 and 12, with level
                // 5 again leaving the size unset.
                return when (level) {
                    0 ->  textStyle2.run {
                        Y_2(
                            fontSize = u0_2.g0(20),
                            fontWeight = z_2.q0
                        )
                    }

                    1 -> textStyle2.run {
                        Y_2(
                            fontSize = u0_2.g0(18),
                            fontWeight = z_2.q0
                        )
                    }

                    2 -> textStyle2.run {
                        Y_2(
                            color = c(),
                            fontSize = u0_2.g0(16),
                            fontWeight = z_2.q0
                        )
                    }

                    3 -> textStyle2.run {
                        Y_2(
                            fontSize = u0_2.g0(14),
                            fontWeight = z_2.q0
                        )
                    }

                    4 -> textStyle2.run {
                        Y_2(
                            color = c(),
                            fontSize = u0_2.g0(12),
                            fontWeight = z_2.q0
                        )
                    }

                    5 -> textStyle2.run {
                        Y_2(
                            color = c(),
                            fontWeight = z_2.q0
                        )
                    }

                    else -> textStyle2
                }
            }

            24 -> {
                // Passes the nested value a.a of the L_2 to O2.c_2.J and returns its result.
                return O2.c_2.J((p2 as L_2).a.a)
            }

            else -> {
                // Catch-all for unmatched values; p1 must be an x2.r_2 and p2 is taken as a
                // no-argument function returning Unit.
                @Suppress("UNCHECKED_CAST")
                return androidx.compose.foundation.a_2.f(
                    p1 as x2.r_2, false, null, null, p2 as () -> Unit, 15
                )
            }
        }
    }
}
