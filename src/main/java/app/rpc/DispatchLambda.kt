/*
 * Packs many small zero-argument actions into one function class. `kind` selects a branch of
 * `invoke`, and `target` carries the single object that branch works on, cast to the type the
 * branch expects. A `kind` paired with the wrong `target` fails with a ClassCastException only
 * when `invoke` runs. Most branches run a side effect and return Unit, while others return a
 * Boolean, a message string or a computed value. `sendRpc` builds kind 0 so that a pending ack can
 * cancel its timeout job.
 */
package app.rpc

import X2.U0_2

import android.graphics.ColorSpace
import android.os.Build

import androidx.activity.ComponentActivity

import java.util.ArrayList

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

import livekit.org.webrtc.PeerConnectionFactory
import livekit.org.webrtc.VideoSink

/**
 * Arity 0 for the Lambda base plus the `() -> Any?` supertype let an instance be passed wherever a
 * no-argument function is expected.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Fixes `kind` at 17, so `invoke` runs the `Gc.H_2` callback and reports true.
     */
    constructor(callback: Gc.H_2, owner: U0_2) : this(
        17,
        callback,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            // The Job is read from the ref when `invoke` runs, not when the lambda is built, so a
            // job assigned to the ref after construction is still the one cancelled.
            0 -> {
                ((target as Ref.ObjectRef<*>).element as Job).cancel(null)
                Unit
            }

            1 -> {
                with(target as Gc.Y_2) {
                    // Sinks are detached only while `c()` is false, but the list is cleared in
                    // both cases, so a second call finds nothing left to remove.
                    if (!c()) (i as ArrayList<VideoSink>).forEach { sink -> f_3().removeSink(sink) }
                    i.clear()
                }
            }

            2 -> {
                with(target as Nc.h_2) {
                    a.unregisterObserver()
                    a.close()
                    a.dispose()
                }
            }

            3 -> {
                // Yields the parsed value only when it is a `P5.P_2` whose `a` is REFRESH; another
                // type, another `a` or a null result all give null.
                val result = Rc.r_2.w0(((((target as P5.M_2).b.x as H5.E_2).Z) as J1.q0_2).b()) as P5.U_2?
                if (result is P5.P_2 && result.a == P5.J.REFRESH) result else null
            }

            4 -> {
                (target as Q5.b_2).l.f(Unit)
                Unit
            }

            // Kinds 5 and 6 only build end-of-input messages and perform no action: 5 embeds `b()`
            // of the target, 6 embeds its field `a` in quotes.
            5 -> {
                "Unexpected end of input: yet to parse ${(target as Qd.j_2).b()}"
            }

            6 -> {
                "Unexpected end of input: yet to parse '${(target as Qd.u_2).a}'"
            }

            7 -> {
                (target as Z3.e).a(androidx.credentials.exceptions.GetCredentialUnsupportedException("Your device doesn't support credential manager"))
                Unit
            }

            8 -> {
                // Returns `target` unchanged once its type has been checked.
                target as F2.c_2
            }

            9 -> {
                run {
                    // Maps a platform ColorSpace to an F2 value, and a null target gives null.
                    // Named spaces are matched by comparing `id` with each Named ordinal.
                    val space = target as ColorSpace?
                    if (space != null) {
                        space.id.let { id ->
                            when (id) {
                                ColorSpace.Named.SRGB.ordinal -> F2.e.e
                                ColorSpace.Named.ACES.ordinal -> F2.e.q
                                ColorSpace.Named.ACESCG.ordinal -> F2.e.r
                                ColorSpace.Named.ADOBE_RGB.ordinal -> F2.e.o
                                ColorSpace.Named.BT2020.ordinal -> F2.e.j
                                ColorSpace.Named.BT709.ordinal -> F2.e.i
                                ColorSpace.Named.CIE_LAB.ordinal -> F2.e.t
                                ColorSpace.Named.CIE_XYZ.ordinal -> F2.e.s
                                ColorSpace.Named.DCI_P3.ordinal -> F2.e.k
                                ColorSpace.Named.DISPLAY_P3.ordinal -> F2.e.l
                                ColorSpace.Named.EXTENDED_SRGB.ordinal -> F2.e.g
                                ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> F2.e.h
                                ColorSpace.Named.LINEAR_SRGB.ordinal -> F2.e.f
                                ColorSpace.Named.NTSC_1953.ordinal -> F2.e.m
                                ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> F2.e.p
                                ColorSpace.Named.SMPTE_C.ordinal -> F2.e.n
                                else -> {
                                    // BT2020_HLG and BT2020_PQ exist only from API 34, so they are
                                    // checked behind this guard; any other id maps to `F2.e.u`,
                                    // which `takeIf` discards so control falls through to the
                                    // generic path.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                        space.id.let { newId ->
                                            when (newId) {
                                                ColorSpace.Named.BT2020_HLG.ordinal -> F2.e.v
                                                ColorSpace.Named.BT2020_PQ.ordinal -> F2.e.w
                                                else -> F2.e.u
                                            }
                                        }.takeIf { it != F2.e.u }?.also { return@run it }
                                    }
                                    // A space that is neither named nor RGB falls back to
                                    // `F2.e.e`, the same value SRGB maps to.
                                    val rgb = space as? ColorSpace.Rgb ?: return@run F2.e.e
                                    val wp: FloatArray = rgb.whitePoint
                                    // An XYZ white point is reduced to its xy chromaticity
                                    val q =
                                        if (wp.size == 3) {
                                            // Example: white point (0.95, 1.0, 1.09) sums to 3.04,
                                            // giving x = 0.3125 and y ≈ 0.329; a two-value white
                                            // point is taken as xy already.
                                            val xyz = wp[0] + wp[1] + wp[2]
                                            F2.t_2(wp[0] / xyz, wp[1] / xyz)
                                        } else {
                                            F2.t_2(wp[0], wp[1])
                                        }
                                    // `transferParameters` is null for spaces without parametric
                                    // transfer, and then null is passed in that argument slot.
                                    val transfer = rgb.transferParameters
                                    // The custom space reuses the RGB space's name, primaries,
                                    // transform and id with the reduced white point; `E2.B` is
                                    // called for 0 and 1, and the value range comes from component
                                    // 0 only.
                                    F2.r_2(
                                        rgb.name,
                                        rgb.primaries,
                                        q,
                                        rgb.transform,
                                        E2.B(space, 0),
                                        E2.B(space, 1),
                                        rgb.getMinValue(0),
                                        rgb.getMaxValue(0),
                                        transfer?.let { F2.s_2(it.g, it.a, it.b, it.c, it.d, it.e, it.f) },
                                        rgb.id,
                                    )
                                }
                            }
                        }
                    } else {
                        null
                    }
                }
            }

            10 -> {
                val state = target as ee.f0_2
                // True only when `b` is true and either `d` holds no value or that value's `e_2`
                // is true; a false `b` short-circuits to false.
                if (state.b.value as Boolean) {
                    val current = state.d.value as be.j_2?
                    current == null || current.e_2.value as Boolean
                } else {
                    false
                }
            }

            11 -> {
                val callback = target as g4.c_2
                // Kinds 11 and 19 give an `e1.f_2` built around the target, with 2 and 3
                // respectively, to an executor the target supplies, so the work runs there instead
                // of inline.
                callback.g().execute(e1.f_2(2, callback))
                Unit
            }

            12 -> {
                (target as ge.h_2).a.value as Boolean
            }

            // The comparison with 1f is strict, so exactly 1f gives false.
            13 -> {
                (((target as ge.m_2).v0 as ee.L_2).j() as ge.v_2).c.b > 1f
            }

            14 -> {
                val viewModel = target as ge.p_2
                // Kinds 14 and 15 pass the view model's `T0()` and a block built from it to
                // `Ad.H_2.B`, then drop the returned value.
                Ad.H_2.B(
                    viewModel.T0(),
                    null,
                    null,
                    ge.o_2(viewModel, null),
                    3,
                )
                Unit
            }

            15 -> {
                val viewModel = target as i2.p0_2
                Ad.H_2.B(
                    viewModel.T0(),
                    null,
                    null,
                    i2.i0_2(viewModel, null),
                    3,
                )
                Unit
            }

            16 -> {
                ((target as H1.G_2).e_2.b as l2.m0_2).g()
            }

            17 -> {
                (target as Gc.H_2).invoke()
                // Reports true whatever the callback returned.
                true
            }

            18 -> {
                (target as androidx.compose.ui.unit.Density).m0(125)
            }

            19 -> {
                val service = target as i4.c_2
                service.h().execute(e1.f_2(3, service))
                Unit
            }

            20 -> {
                (target as PeerConnectionFactory).dispose()
                Unit
            }

            21 -> {
                (target as u1.l0_2).d()
                Unit
            }

            22 -> {
                (target as xc.D_2).a.h()
                Unit
            }

            23 -> {
                Ad.H_2.H(xc.I_2(target as io.livekit.android.room.a_2, null))
                Unit
            }

            24 -> {
                (target as ComponentActivity).reportFullyDrawn()
                Unit
            }

            25 -> {
                (target as y0.y_2).d()
                Unit
            }

            else -> {
                val popup = target as y3.v_2
                // True only when `e(popup)` returns a non-null value whose `k()` is true and
                // `popupContentSize` is also set.
                y3.v_2.e(popup)?.takeIf { it.k() } != null && popup.popupContentSize != null
            }
        }
}
