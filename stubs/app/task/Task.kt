// Stands in for the runtime's composableLambdaInstance (ComposableLambdaImpl) and for kotlin's listOf under the names the code uses.
package app.task

/** ComposableLambda(key, block, tracked) = composableLambdaInstance(key, tracked, block). */
typealias ComposableLambda = t2.d_2

object IconKt {
    @JvmStatic fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)
}
