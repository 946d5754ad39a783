// Stands in for the runtime's rememberComposableLambda under the name ComposableContent uses (lambdas.ComposableLambdas under another name).
package composable

import lambdas.ComposableLambda

object ComposableLambdaKt {
    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: Any?): ComposableLambda = t2.e.d(key, block, composer)
}
