/*
 * Holds either the completion handler for an RPC response or a composable body, chosen by `kind`;
 * the five Any? fields are generic slots whose meaning depends on that kind. With kind 0,
 * `sendRpc` stores an instance in `pendingResponses`. Invoking it with a payload and an error ends
 * the request: both timeout jobs are cancelled, both pending entries are removed, and the
 * suspended caller is resumed or cancelled. Any other kind reads the arguments as a composer and
 * flags and emits a column holding a row, followed by an optional trailing element.
 */
package app.rpc

import app.ui.inputs.M0_2
import app.ui.inputs.S3_2
import app.ui.inputs.n5_2

import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

class RpcResponseLambda(
    @JvmField val owner: Any?,
    @JvmField val channel: Any?,
    @JvmField val continuation: Any?,
    @JvmField val ackRef: Any?,
    @JvmField val responseRef: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?) {
        when (kind) {

            0 -> {
                val actualPayload = o1 as String?
                val error = o2 as Kc.c_2?
                val connection = owner as RoomConnection
                val requestId = channel as String

                // An id still in `pendingAcks` means the response arrived before its ack; this is
                // only logged, and the request completes normally.
                if (connection.pendingAcks.containsKey(requestId)) {
                    if (Mc.j_2.INFO >= Mc.i_2.a && sf.d_2.d() > 0) {
                        sf.d_2.c(null, "RPC response received before ack, id: $requestId")
                    }
                }

                // Cleanup runs before the continuation is touched, so the timeout jobs are
                // cancelled and the entries are gone by the time the caller resumes.
                clearPendingRpc(
                    ackRef as Ref.ObjectRef<Job?>,
                    responseRef as Ref.ObjectRef<Job?>,
                    connection,
                    requestId,
                )

                (continuation as CancellableContinuation<String>).let { pending ->
                    if (error != null) {
                        // Cancelling with the error makes the suspended `sendRpc` throw it instead
                        // of returning.
                        pending.cancel(error)
                    } else {
                        // A null payload resumes the caller with an empty string.
                        pending.resume(actualPayload ?: "")
                    }
                }
            }

            // Composable lambda: invoke(Composer, Int)
            else -> {
                val composer = o1 as l2.o_2
                val flags = (o2 as Number).toInt()

                // When the low two bits of `flags` equal 2 and the composer's `B()` is true, the
                // body is skipped through `U()` and nothing below runs.
                if ((flags and 0x3) == 2) {
                    val skipping = composer as l2.t_2
                    if (skipping.B()) {
                        skipping.U()
                        return
                    }
                }

                // Outer column node
                val modifier = x2.o_2.x
                // Column and row use the same sequence: policy, hash, locals and materialized
                // modifier are computed, the node is opened with `e0`, then `k(nodeFactory)` runs
                // when `S` is set and `o0` runs otherwise, and each value is written through its
                // `W2.j_2` setter.
                val columnModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val columnPolicy = F1.E_2.a(F1.p_2.c, x2.c_2.t0, composer, 0)
                val columnKeyHash = app.chat.dispatch.B.r(composer)
                val impl = composer as l2.t_2
                val columnLocals = impl.l()
                val columnMaterialized = E7.i_2.N(composer, columnModifier)
                val nodeFactory = W2.j_2.b
                impl.e0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.o0()
                }
                val setPolicy = W2.j_2.f
                app.chat.dispatch.B.B(setPolicy, columnPolicy, composer)
                val setLocals = W2.j_2.e
                app.chat.dispatch.B.B(setLocals, columnLocals, composer)
                val setKeyHash = W2.j_2.g
                // The key hash is written only when `S` is set or `M()` differs from the hash just
                // computed.
                if (impl.S || impl.M() != columnKeyHash) {
                    C.E_2.x(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = W2.j_2.d
                app.chat.dispatch.B.B(setModifier, columnMaterialized, composer)

                val targetScreen = owner as Function2<*, *, *>?
                val frame = channel as t2.d_2?

                val screenEnter = when {
                    targetScreen != null && frame != null -> F1.p_2.g
                    targetScreen != null -> F1.p_2.a
                    else -> F1.p_2.b
                }

                // Inner row node
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val rowPolicy = F1.F0.a(screenEnter, x2.c_2.r0, composer, 48)
                val rowKeyHash = app.chat.dispatch.B.r(composer)
                val rowLocals = impl.l()
                val rowMaterialized = E7.i_2.N(composer, rowModifier)
                impl.e0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.o0()
                }
                app.chat.dispatch.B.B(setPolicy, rowPolicy, composer)
                app.chat.dispatch.B.B(setLocals, rowLocals, composer)
                if (impl.S || impl.M() != rowKeyHash) {
                    C.E_2.x(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                app.chat.dispatch.B.B(setModifier, rowMaterialized, composer)

                // Each `a0` group is closed by `q(false)` before the next opens; the first
                // `q(true)` closes the row before the trailing element, and the final `q(true)`
                // closes the column.
                impl.a0(-1287344744)
                if (targetScreen != null) {
                    // `targetScreen` is wrapped as composable content and shown through `n5_2.a`,
                    // with `responseRef` as the first argument.
                    val content = t2.e.d(-962031352, i2.b_2(2, targetScreen), composer)
                    n5_2.a(responseRef as h3.Y_2, content, composer, 48)
                }
                impl.q(false)
                impl.a0(-1287336668)
                if (frame != null) {
                    frame.invoke(composer, 0)
                }
                impl.q(false)
                impl.q(true)

                impl.a0(1995137078)
                // The trailing `S3_2.b` element appears when any of `continuation`, `targetScreen`
                // or `frame` is set, and it takes `x` from `ackRef`.
                if ((continuation as Function2<*, *, *>?) != null || targetScreen != null || frame != null) {
                    S3_2.b(0.0f, 0, 3, (ackRef as M0_2).x, composer, null)
                }
                impl.q(false)
                impl.q(true)
            }
        }
    }
}
