// Stands in for the runtime's ComposableLambdaImpl and its factories (rememberComposableLambda, composableLambdaInstance), callable with either composer.
package lambdas

import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.dispatch.Composers
import java.util.WeakHashMap
import kotlin.jvm.internal.FunctionBase
import androidx.compose.runtime.internal.ComposableLambda as RealLambda

/**
 * Invocable with the stand-in composer (the code calls content.invoke(composerImpl, 0)) and with the real
 * one (real composables call their content); either way the real ComposableLambdaImpl runs, with its
 * restart group and scope tracking. t2.d_2 is the class the factories hand out.
 */
@Suppress("UNCHECKED_CAST")
open class ComposableLambda internal constructor(@JvmField val real: RealLambda, override val arity: Int) : FunctionBase<Any?>,
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {

    /** composableLambdaInstance(key, tracked, block): a composable lambda made outside composition. */
    constructor(key: Int, block: Any?, tracked: Boolean) : this(Adapter(block), key, tracked)
    private constructor(adapter: Adapter, key: Int, tracked: Boolean) : this(composableLambdaInstance(key, tracked, adapter), adapter.arity)

    override fun invoke(c: Any?, changed: Any?): Any? = real.invoke(Composers.unwrap(c), changed as Int)
    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? = real.invoke(p1, Composers.unwrap(c), changed as Int)
    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? = real.invoke(p1, p2, Composers.unwrap(c), changed as Int)

    /** The block given to the real ComposableLambdaImpl: hands the code's body the stand-in composer. */
    class Adapter(private val block: Any?) : FunctionBase<Any?>,
        Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
        // Cast as Java does (a block that is also a () -> Any? fails Kotlin's cast to a function type).
        override fun invoke(c: Any?, changed: Any?): Any? =
            block.plainCast<Function2<Any?, Any?, Any?>>().invoke(Composers.wrap(c), changed)
        override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? =
            block.plainCast<Function3<Any?, Any?, Any?, Any?>>().invoke(p1, Composers.wrap(c), changed)
        override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
            block.plainCast<Function4<Any?, Any?, Any?, Any?, Any?>>().invoke(p1, p2, Composers.wrap(c), changed)
        /**
         * The runtime casts its block to the FunctionN of the lambda's arity (TypeIntrinsics), and a class
         * implementing several FunctionN passes that only as a FunctionBase reporting the block's arity.
         */
        override val arity: Int = arityOf(block)
        // ComposableLambdaImpl.update(block) invalidates when the block changes: compare what is adapted.
        override fun equals(other: Any?) = other is Adapter && other.block == block
        override fun hashCode() = block.hashCode()
    }

    companion object {
        private val cache = WeakHashMap<RealLambda, t2.d_2>()
        /** One wrapper per real lambda, so changed() / changedInstance() on it behave as on the real one. */
        @JvmStatic fun of(real: RealLambda, arity: Int): t2.d_2 = cache.getOrPut(real) { t2.d_2(real, arity) }
        @JvmStatic fun arityOf(f: Any?): Int = when (f) {
            is FunctionBase<*> -> f.arity
            // Java's instanceof: Kotlin's `is FunctionN` reads a class that is also a () -> Any? as arity 0.
            else -> when {
                Function4::class.java.isInstance(f) -> 4
                Function3::class.java.isInstance(f) -> 3
                Function2::class.java.isInstance(f) -> 2
                else -> throw ClassCastException("not a composable lambda body: $f")
            }
        }
    }
}

/** A cast without Kotlin's check of a function type's arity (the JVM's checkcast alone). */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.plainCast(): T = this as T
