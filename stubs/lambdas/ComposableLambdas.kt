// Stands in for the runtime's rememberComposableLambda / composableLambda under a readable name.
package lambdas

object ComposableLambdas {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any?, composer: Any?): ComposableLambda = t2.e.d(key, block, composer)
    /** The runtime's older name of the same remembered lambda. */
    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: Any?): ComposableLambda = t2.e.d(key, block, composer)
    @JvmStatic fun remember(key: Int, block: Any?, composer: Any?): ComposableLambda = t2.e.d(key, block, composer)
}
