// Stands in for the runtime's rememberComposableLambda / composableLambda under a readable name.
package lambdas

import app.chat.dispatch.o_2

object ComposableLambdas {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any?, composer: o_2): ComposableLambda = t2.e.d(key, block, composer)
    /** The runtime's older name of the same remembered lambda. */
    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: o_2): ComposableLambda = t2.e.d(key, block, composer)
    @JvmStatic fun remember(key: Int, block: Any?, composer: o_2): ComposableLambda = t2.e.d(key, block, composer)
}
