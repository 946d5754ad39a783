// Stands in for the runtime's ComposableLambdaImpl under its obfuscated name: the class every composable lambda factory here hands out.
package t2

import androidx.compose.runtime.internal.ComposableLambda as RealLambda

class d_2 : lambdas.ComposableLambda {
    internal constructor(real: RealLambda, arity: Int) : super(real, arity)
    /** composableLambdaInstance(key, tracked, block). */
    constructor(key: Int, block: Any?, tracked: Boolean) : super(key, block, tracked)
}
