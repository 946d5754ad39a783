/*
 * Holds untyped fields whose meaning depends on which constructor ran. The first constructor links
 * a cache and an editor for close(). The second sets a drawing flag, a value provider, a starting
 * value and an empty interaction list, which drawProgress and onInteraction use. The third leaves
 * every field at its default. Each method casts fields to the types it expects, so it works only
 * on an instance whose fields hold those types.
 */
package chat.ui

import java.io.IOException

class AnimatedListState {

    /**
     * In the first constructor this holds the cache, which close() locks on; onInteraction later
     * stores the interaction it last acted on here.
     */
    var current: Any? = null
    /**
     * close() sets this once; the second constructor also sets it, and drawProgress reads it to
     * choose its drawing path.
     */
    var closed: Boolean = false
    var flow: Any? = null
    var job: Any? = null
    var provider: Any? = null

    constructor(cache: ie.f_2, editor: E6.b_2) {
        this.current = cache
        this.provider = editor
        // The sink is taken from the editor before flow is built, because flow is made from the
        // cache, this instance and that sink.
        val sink = editor.j(1)
        this.job = sink

        this.flow = ie.e(cache, this, sink)
    }

    constructor(closed: Boolean, provider: () -> Any?) {
        this.closed = closed
        this.provider = provider
        // The list starts empty and is filled and drained by onInteraction.
        this.job = v1.e.a(0.0f)
        this.flow = ArrayList<Any?>()
    }

    constructor()

    fun close() {
        // The check and the set run under the lock on current, so concurrent callers pass this
        // point only once; the remaining steps run outside the lock.
        synchronized(current as ie.f_2) {
            if (closed) {
                return
            }
            closed = true
        }

        je.b_2.c(job as okio.Sink)

        // An IOException from provider.a() is dropped, so close() finishes without throwing it.
        try {
            (provider as E6.b_2).a()
        } catch (e: IOException) {
        }
    }

    fun getFlow(): ie.e {
        return flow as ie.e
    }

    fun drawProgress(provider: G2.c_2, flow: Float, job: Long) {
        val m = ((this.job as v1.d_2).d() as Number).toFloat()

        // Negating the comparison also returns on NaN, so nothing is drawn for zero, negative or
        // NaN values.
        if (!(m > 0f)) {
            return
        }

        val color = E2.w_2.b(m, job)

        // On this path the draw call runs between taking canvasScope.D() and passing it to C.E_2.z
        // in finally; that last step runs even if drawing throws.
        if (closed) {
            val drawContext = (provider as androidx.compose.ui.graphics.drawscope.ContentDrawScope).x
            val width = D2.e.d(drawContext.g())
            val height = D2.e.b(drawContext.g())
            val canvasScope = drawContext.Y
            val previousSize = canvasScope.D()
            canvasScope.u().f()
            try {
                (canvasScope.x as androidx.compose.ui.graphics.drawscope.DrawTransform).h(0.0f, 0.0f, width, height, 1)
                G2.f_2.M(provider, color, flow, 0L, 0, 124)
            } finally {
                C.E_2.z(canvasScope, previousSize)
            }
        } else {
            G2.f_2.M(provider, color, flow, 0L, 0, 124)
        }
    }

    fun onInteraction(context: androidx.compose.foundation.interaction.Interaction, scope: kotlinx.coroutines.CoroutineScope) {
        // Each start-like type adds itself, and each end-like type removes the interaction held in
        // its a field; any other type returns before current is compared.
        if (context is D1.h_2) {
            (flow as ArrayList<Any?>).add(context)
        } else if (context is D1.i_2) {
            (flow as ArrayList<Any?>).remove(context.a)
        } else if (context is D1.d_2) {
            (flow as ArrayList<Any?>).add(context)
        } else if (context is D1.e) {
            (flow as ArrayList<Any?>).remove(context.a)
        } else if (context is D1.b_2) {
            (flow as ArrayList<Any?>).add(context)
        } else if (context is D1.c_2) {
            (flow as ArrayList<Any?>).remove(context.a)
        } else if (context !is D1.a_2) {
            return
        } else {
            (flow as ArrayList<Any?>).remove(context.a)
        }

        val latest = Rc.r_2.E0(flow as ArrayList<Any?>) as androidx.compose.foundation.interaction.Interaction?

        if (current != latest) {
            if (latest != null) {
                val n = (provider as () -> Any?)() as h2.f_2
                // The value passed on comes from the provider's result: c for D1.h_2, b for D1.d_2
                // and a for D1.b_2.
                val f = when (latest) {
                    is D1.h_2 -> n.c
                    is D1.d_2 -> n.b
                    is D1.b_2 -> n.a
                    else -> 0f
                }

                var listener: v1.M0_2 = h2.k_2.a
                if (latest !is D1.h_2) {
                    if (latest is D1.d_2) {
                        listener = v1.M0_2(45, v1.D_2.d, 2)
                    } else if (latest is D1.b_2) {
                        listener = v1.M0_2(45, v1.D_2.d, 2)
                    }
                }

                Ad.H_2.B(scope, null, null, h2.o_2(this, f, listener, null), 3)
            } else {
                val previous = current as androidx.compose.foundation.interaction.Interaction?
                val listener = if (previous !is D1.h_2 && previous !is D1.d_2 && previous is D1.b_2)
                    v1.M0_2(150, v1.D_2.d, 2)
                else
                    h2.k_2.a
                Ad.H_2.B(scope, null, null, h2.p_2(this, listener, null), 3)
            }
            current = latest
        }
    }

    fun setScrollPosition(index: Int, offset: Int) {
        // The index is compared as a float; a negative index passes the message to E1.a_2.a, and
        // the calls below still run if that call returns.
        if (!(index >= 0f)) {
            E1.a_2.a("Index should be non-negative")
        }

        (provider as l2.m0_2).h(index)

        (current as J1.W_2).c(index)

        (job as l2.m0_2).h(offset)
    }
}
